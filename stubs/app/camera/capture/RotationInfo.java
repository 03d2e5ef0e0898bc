// Stand-in for CameraX's SurfaceRequest.TransformationInfo (a library internal as named here).
package app.camera.capture;

public class RotationInfo {
  public int rotationDegrees;
}
