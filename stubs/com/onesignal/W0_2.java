// Stand-in for OneSignal 4's internal OneSignal statics under their R8 names: b = Log, x = the time source,
// D = initWithContext, I = the invalid-or-duplicate check. Nothing is started here.
package com.onesignal;

import android.content.Context;
import android.util.Log;
import org.json.JSONObject;

public final class W0_2 {
    public static Object x;

    private W0_2() {}

    public static void b(OneSignal.LOG_LEVEL level, String message, Throwable throwable) {
        Log.println(level == OneSignal.LOG_LEVEL.ERROR ? Log.ERROR : Log.DEBUG, "OneSignal", message);
    }

    public static void D(Context context) {
    }

    public static void I(Context context, JSONObject payload, E_2 callback) {
    }
}
