// Stand-in for CameraX's CaptureConfig.Builder (an invented name): the capture result, template, options and callbacks of a request.
package support;

import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.y_2;
import cameraoptions.RequestOptions;
import java.util.ArrayList;
import java.util.List;

public class CaptureRequestBuilder {
  public final y_2 config;
  public p_2 cameraCaptureResult;
  public int templateType = -1;
  public final List<Object> parts = new ArrayList<>();

  public CaptureRequestBuilder(y_2 config) {
    this.config = config;
  }

  public void addImplementationOptions(RequestOptions options) {
    parts.add(options);
  }

  public void addCaptureCallback(Object callback) {
    parts.add(callback);
  }

  public CaptureRequestBuilder build() {
    return this;
  }
}
