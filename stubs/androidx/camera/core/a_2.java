// Stand-in for CameraX's initialisation runnable under an R8 name (CameraX is not obfuscated): no camera is
// initialised here.
package androidx.camera.core;

import android.content.Context;
import androidx.concurrent.futures.j_2;
import java.util.concurrent.Executor;

public class a_2 implements Runnable {
    public a_2(b_2 cameraX, Context context, Executor executor, j_2 completer, long startMs) {
    }

    @Override
    public void run() {
    }
}
