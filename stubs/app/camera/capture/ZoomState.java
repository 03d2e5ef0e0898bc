// Stand-in for CameraX's ZoomState (an invented name).
package app.camera.capture;

public interface ZoomState {}
