// Stand-in for CameraX's VideoSpec under an R8 short name: quality selector (a), encode frame rate
// (b), bitrate (c), aspect ratio (d); a() gives its builder.
package R;

public class n_2 {
  public K4.o_2 a;
  public Object b;
  public Object c;
  public Object d;

  public static m_2 a() {
    return new m_2();
  }
}
