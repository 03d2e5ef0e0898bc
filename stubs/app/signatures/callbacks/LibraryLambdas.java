// Private lambda bodies of served libraries that the R8-merged app.signatures.callbacks.CallbackAdapter calls from
// outside their classes, where no mend can reach them: transport-runtime 3.3.0 Uploader's logAndUpdateState
// lambdas (5: record the events' outcome, 7: record dropped events) and upload's reschedule lambda, firebase-config 21.5.0 ConfigFetchHandler's
// fetch continuations (fetchIfCacheExpiredAndNotThrottled$3, fetchNowWithTypeAndAttemptNumber$1) and
// ConfigRealtimeHttpClient's stream continuation, facebook-core 16.0.0 CodelessManager's onActivityResumed lambda
// and ModelManager.TaskHandler's model-downloaded lambda. Their work goes to Google's and Facebook's services; here
// they record nothing and the continuations hand on the task they are given.
package app.signatures.callbacks;

import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import java.io.File;
import java.util.Date;
import java.util.Map;

public final class LibraryLambdas {
    public static Object recordEventsOutcome(Uploader uploader, Iterable events) {
        return null;
    }

    public static Object recordDroppedEvents(Uploader uploader, Map counts) {
        return null;
    }

    public static Object rescheduleUpload(Uploader uploader, TransportContext context, int attemptNumber) {
        return null;
    }

    public static Task fetchIfCacheExpired(ConfigFetchHandler handler, Date now, Task task) {
        return task;
    }

    public static Task fetchNow(ConfigFetchHandler handler, Map customHeaders, Task task) {
        return task;
    }

    public static Task beginRealtimeStream(ConfigRealtimeHttpClient client, Task first, Task task) {
        return task;
    }

    public static void codelessActivityResumed(FetchedAppSettings settings, String applicationId) {
    }

    public static void modelDownloaded(ModelManager.TaskHandler handler, Model model, File file) {
    }
}
