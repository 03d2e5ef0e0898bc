// Stand-in for CameraX's ImageCapture use case (a library internal as named here): its request
// queue and capture pipeline, and its takePicture to a file, where with no camera device the
// picture is an empty file, reported saved (or its error) on the executor given.
package app.camera.capture;

import androidx.camera.core.g_2;
import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.l_2;
import app.media.SearchBarBinding;
import android.net.Uri;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import com.garreno.app.ui.stories.camera.StoryCaptureCallback;
import java.io.IOException;
import java.util.concurrent.Executor;
import requests.RequestQueue;

public class StillCaptureUseCase extends g_2 {
  public RequestQueue requestQueue = new RequestQueue();
  public e0_2 sessionConfigBuilder;

  public void releasePipeline(boolean keepTakePictureManager) {
    sessionConfigBuilder = null;
  }

  public void takePicture(SearchBarBinding options, Executor executor, StoryCaptureCallback callback) {}

  public void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
    executor.execute(() -> {
      try {
        options.getFile().createNewFile();
        callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile())));
      } catch (IOException e) {
        callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "The picture was not saved.", e));
      }
    });
  }

  public e0_2 createPipeline(String cameraId, I_2 config, l_2 streamSpec) {
    return new e0_2();
  }
}
