// Stand-in for camera2-internal's CaptureCallbackExecutorWrapper (a library internal as named here): the wrapped callback.
package callbacks;

public class CaptureCallbackHolder {
    public Object callback;
}
