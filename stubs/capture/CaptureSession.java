// Stand-in for a camera-view capture session (a library internal).
package capture;

public class CaptureSession {}
