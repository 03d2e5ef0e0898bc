// Stand-in for CameraX camera2's SynchronizedCaptureSessionBaseImpl (an invented name).
package camerasession;

public class CaptureSession {}
