// Stand-in for OneSignal 4's private FCMBroadcastReceiver statics (a = startFCMServiceWithJobIntentService,
// b = startFCMServiceWithWakefulService), which the rewritten code calls from outside the class: no service is
// started here.
package com.onesignal;

import android.content.Context;
import android.os.Bundle;

public final class FCMServiceStarter {
    public static Object b;

    private FCMServiceStarter() {}

    public static void a(Context context, Bundle bundle) {
    }

    public static void b(Context context, Bundle bundle) {
    }
}
