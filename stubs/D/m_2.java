// Stand-in for CameraX's ProcessingRequest under an R8 short name: its output file options (a) and
// its request with callback (f).
package D;

public class m_2 {
  public Object a;
  public o_2 f;
}
