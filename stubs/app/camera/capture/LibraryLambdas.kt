// Private lambda bodies of served libraries that the R8-merged app.camera.capture.DispatchRunnable calls from
// outside their classes, where no mend can reach them: facebook-core 16.0.0 ViewOnClickListener's
// predictAndProcess$lambda-0 (suggested-events prediction) and transport-runtime 3.3.0 DefaultScheduler's
// lambda$schedule$1 (persist an event for upload). Their work goes to Facebook's and Google's services; here they
// do nothing.
package app.camera.capture

import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import org.json.JSONObject

object LibraryLambdas {
    @JvmStatic
    fun predictAndProcess(viewData: JSONObject, buttonText: String, listener: ViewOnClickListener, pathId: String) {
    }

    @JvmStatic
    fun scheduleEvent(scheduler: DefaultScheduler, context: TransportContext, callback: TransportScheduleCallback, event: EventInternal) {
    }
}
