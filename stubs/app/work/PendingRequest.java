// Stand-in for CameraX's TakePictureRequest as DelegatingRunnable's callback-delivery constructor
// names it (a library internal).
package app.work;

public class PendingRequest {}
