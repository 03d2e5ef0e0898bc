// Stand-in for CameraX's ProcessingNode under an R8 short name: d() processes to disk, e() in
// memory. Nothing is processed here.
package D;

public class l_2 {
  public Object d(e_2 inputPacket) {
    return null;
  }

  public Object e(e_2 inputPacket) {
    return null;
  }
}
