// Stand-in for CameraX's AsyncFunction (utils.futures) under the invented name the merged code implements.
package camerafutures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object value);
}
