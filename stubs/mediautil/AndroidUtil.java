// Stand-in for media3's Util under an invented package: the helpers its callers use, handed on to media3's own.
package mediautil;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

public final class AndroidUtil {
    public static final int sdkInt = Util.SDK_INT;

    private AndroidUtil() {}

    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    public static String getTrackTypeString(int trackType) {
        return Util.getTrackTypeString(trackType);
    }

    public static long parseXsDateTime(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }

    public static Looper getCurrentOrMainLooper() {
        return Util.getCurrentOrMainLooper();
    }

    public static Looper currentLooper() {
        return Util.getCurrentOrMainLooper();
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
