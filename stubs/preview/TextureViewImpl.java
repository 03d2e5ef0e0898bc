// Stand-in for CameraX view's TextureViewImplementation (an invented name): its surface request.
package preview;

import app.camera.capture.SurfaceRequest;

public class TextureViewImpl {
  public SurfaceRequest surfaceRequest;
}
