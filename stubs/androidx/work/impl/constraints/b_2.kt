// The obfuscated facade b_2 of WorkManager's WorkConstraintsTracker.kt: a() is its listen().
package androidx.work.impl.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

object b_2 {
    @JvmStatic
    fun a(tracker: WorkConstraintsTracker, spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: OnConstraintsStateChangedListener): Job =
        tracker.listen(spec, dispatcher, listener)
}
