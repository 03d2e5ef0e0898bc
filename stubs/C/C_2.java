// Stand-in for CameraX's ImageCapture.OutputFileResults under an R8 short name (a library
// internal).
package C;

public class C_2 implements app.camera.capture.CaptureCallback {}
