// Stand-in for media3's FlagSet as AnalyticsListener.Events (an invented name): the flags set, in order.
package player

import android.util.SparseBooleanArray

class EventFlags(val flags: SparseBooleanArray) {
    fun eventAt(index: Int): Int = flags.keyAt(index)
}
