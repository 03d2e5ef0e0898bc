// Stand-in for an R8-merged view binding under an invented name in RecyclerView's package: here the
// lesson row of the multi-view list (layout item_lesson_row, kind 4). d AI-quiz label, e description,
// f image, g info, h name, i gamification score, j type icon.
package androidx.recyclerview.widget

import android.view.View

class j_2(
    @JvmField val root: View,
    @JvmField val d: View,
    @JvmField val e: View,
    @JvmField val f: View,
    @JvmField val g: View,
    @JvmField val h: View,
    @JvmField val i: View,
    @JvmField val j: View,
    kind: Int,
)
