// Stand-in for CameraX's FocusMeteringAction (an invented name).
package app.camera.capture;

public class FocusMeteringAction {}
