// Stand-in for androidx.core's ActivityRecreator reflection: the activity-thread methods and fields
// it looks up. None is found here, so recreation goes through Activity.recreate().
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreation {
    private ActivityRecreation() {}

    public static final Method relaunchMethod = null;
    public static final Method legacyStopMethod = null;
    public static final Method stopMethod = null;
    public static final Field tokenField = null;
    public static final Field activityThreadField = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
