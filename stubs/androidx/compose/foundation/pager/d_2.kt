// Stand-in for Compose foundation's PagerState under an R8 name (compose is not obfuscated, so this name exists
// only in the rewritten code); only the members app/shared/TaggedWrapper uses, with neutral values.
package androidx.compose.foundation.pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import app.gestures.ScrollingScope
import app.prefetch.NearestRangeState

class d_2 {
    /** scrollPosition. */
    @JvmField
    val e = ScrollPosition()

    /** firstVisiblePage. */
    @JvmField
    var f: Int = 0

    /** firstVisiblePageOffset. */
    @JvmField
    var g: Int = 0

    /** remeasurement holder. */
    @JvmField
    val y = Holder()

    /** pageCount. */
    fun e(): Int = 0

    /** pageSize. */
    fun f(): Int = 0

    /** pageSizeWithSpacing. */
    fun g(): Int = 0

    /** pageSpacing. */
    fun h(): Int = 0

    /** layoutInfo. */
    fun d(): LayoutInfo = LayoutInfo()

    /** Nothing is scrolled here. */
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollingScope.() -> Unit) {
    }

    class ScrollPosition {
        val currentPageState: Any = mutableIntStateOf(0)
        val nearestRange: Any = NearestRangeState()
        val offsetFractionState: Any = mutableFloatStateOf(0f)
        var lastKey: Any? = null
    }

    class Holder {
        var value: Any? = null
    }

    class LayoutInfo {
        val visiblePages: List<Any?> = emptyList()
    }
}
