// Stand-in for CameraX's TextureViewImplementation (a library internal as named here): its surface-release state.
package preview;

import app.camera.capture.PreviewSurfaceRequest;
import com.google.common.util.concurrent.ListenableFuture;
import session.ReleaseHandle;

public class TextureViewPreview {
    public ReleaseHandle releaseHandle;
    public ListenableFuture surfaceReleaseFuture;
    public PreviewSurfaceRequest surfaceRequest;
}
