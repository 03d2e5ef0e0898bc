// Private lambda bodies of served libraries that the R8-merged pdf/ui/CallbackDispatcher calls from outside their
// classes, where no mend can reach them: transport-runtime's DefaultScheduler critical section, firebase-config's
// activate and realtime continuations and its rollouts subscription. Their work goes to Google's services; here
// they do nothing.
package pdf.ui

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

object LibraryLambdas {
    fun scheduleCriticalSection(scheduler: DefaultScheduler, context: TransportContext, event: EventInternal): Any? = null

    fun activateContinuation(remoteConfig: FirebaseRemoteConfig, first: Task<*>, second: Task<*>, task: Task<*>): Any? = null

    fun realtimeContinuation(client: ConfigRealtimeHttpClient, first: Task<*>, second: Task<*>, task: Task<*>): Any? = null

    fun publishRollouts(handler: RolloutsStateSubscriptionsHandler, task: Task<ConfigContainer>, subscriber: RolloutsStateSubscriber, container: ConfigContainer) {
    }
}
