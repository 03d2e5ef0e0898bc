// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (a library internal as named
// here).
package app.camera.capture;

public interface RotationListener {
  void onRotationChanged(RotationInfo rotation);
}
