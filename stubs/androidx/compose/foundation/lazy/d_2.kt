// Stand-in for Compose foundation's LazyListState under an R8 name (compose is not obfuscated, so this name exists
// only in the rewritten code); only the members app/shared/TaggedWrapper uses, with neutral values.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.mutableIntStateOf
import app.gestures.ScrollingScope

class d_2 {
    /** scrollPosition. */
    @JvmField
    val c = ScrollPosition()

    /** itemAnimator's placement state. */
    @JvmField
    val q = Placement()

    /** remeasurement. */
    @JvmField
    var n: Any? = null

    /** firstVisibleItemIndex. */
    fun c(): Int = 0

    /** layoutInfo. */
    fun d(): LayoutInfo = LayoutInfo()

    /** Nothing is scrolled here. */
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollingScope.() -> Unit) {
    }

    class ScrollPosition {
        var lastKey: Any? = null
        val offsetState: Any = mutableIntStateOf(0)

        fun update(index: Int, scrollOffset: Int) {
        }
    }

    class Placement {
        val entries = ArrayList<Any?>()
        var keys: Any? = null
        var index: Int = -1
    }

    class LayoutInfo {
        val totalItemsCount: Int = 0
        val visibleItems: List<Any?> = emptyList()
        val spacing: Int = 0
    }
}
