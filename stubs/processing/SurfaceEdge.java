// Stand-in for CameraX's SurfaceEdge (a library internal as named here): its rotation.
package processing;

public class SurfaceEdge {
  public int rotationDegrees;
  public int mirroring;

  public void updateTransformation(int rotationDegrees, int mirroring) {
    this.rotationDegrees = rotationDegrees;
    this.mirroring = mirroring;
  }
}
