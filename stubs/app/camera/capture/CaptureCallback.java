// Stand-in for the capture result CameraX hands to an image-saved callback (a library internal), as
// DelegatingRunnable's callback-delivery constructor names it.
package app.camera.capture;

public interface CaptureCallback {}
