// Stand-in for CameraX's ProcessingNode.InputPacket under an R8 short name: its processing request.
package D;

public class e_2 {
  public m_2 a;
}
