/*
 * Runs one of two deferred actions chosen by kind: it dispatches a timed event through a stats
 * holder's dispatcher, or it animates a view's scale back to 1.
 */
package app.runnable

import media.ViewTask
import mediautil.AndroidUtil
import app.dispatch.ServiceHolder
import app.media.StatsHolder
import android.view.View

class DeferredAction(
    val timestamp: Long,
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        val timestamp = this.timestamp
        val target = this.target
        when (kind) {
            0 -> {
                val holder = target as StatsHolder
                val sdkInt = AndroidUtil.sdkInt
                val r = (holder.listener as ServiceHolder).owner.eventDispatcher
                val token = r.obtainToken()
                // 1010: audio position advancing event
                r.dispatch(token, 1010, ViewTask(token, timestamp))
            }
            else -> {
                val view = target as View
                // Here timestamp serves as the animation duration in milliseconds; a view already
                // at scale 1 shows no visible change.
                view.animate().setDuration(timestamp).scaleX(1.0f).scaleY(1.0f).start()
            }
        }
    }
}
