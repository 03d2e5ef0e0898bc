// Stand-in for CameraX's FocusMeteringAction (a library internal as named here).
package app.camera.capture;

public class MeteringAction {}
