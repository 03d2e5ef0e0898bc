// Stand-in for media3's Log, Assertions.checkNotNull and BundleCompat.putBinder under the name the merged code uses.
package util;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public final class Log2 {
    private Log2() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
