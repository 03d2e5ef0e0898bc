// Stand-in for CameraX's CameraInfoInternal under an R8 name (CameraX is not obfuscated): m = the encoder profiles
// provider, a = the supported dynamic ranges, f = the camera quirks, i = addSessionCaptureCallback. No camera here:
// no ranges, no quirks.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class t_2 {
    public G_2 m() {
        return null;
    }

    public Set<?> a() {
        return Collections.emptySet();
    }

    public Object f() {
        return null;
    }

    public void i(Executor executor, Object callback) {
    }
}
