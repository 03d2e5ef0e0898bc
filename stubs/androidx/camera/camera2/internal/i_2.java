// Stand-in for camera2-internal's Camera2CameraImpl under its obfuscated name (a library internal): its
// releasing sessions and their release.
package androidx.camera.camera2.internal;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<n_2> r = new ArrayList<>();

    public ListenableFuture<Void> B(n_2 session) {
        return Futures.immediateFuture(null);
    }
}
