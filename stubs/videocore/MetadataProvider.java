// Stand-in for CameraX's VideoCapabilities (a library internal as named here).
package videocore;

import android.util.Size;
import app.camera.capture.CaptureSelector;
import capturespec.OutputSpec;
import java.util.ArrayList;

public interface MetadataProvider {
  OutputSpec findOutputSpec(StreamRequest quality, CaptureSelector dynamicRange);

  OutputSpec findOutputSpecForSize(Size size, CaptureSelector dynamicRange);

  ArrayList<?> getSupportedOutputs(CaptureSelector dynamicRange);
}
