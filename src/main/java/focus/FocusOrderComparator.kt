/*
 * Orders focus targets. Eligible targets sort before ineligible ones, and two ineligible targets
 * compare as equal. Two eligible targets are resolved to layout nodes, and each node's ancestor
 * chain is built into an array running from the root down. The two arrays are walked together from
 * index 0, and the first pair of nodes that differ decides the order by comparing their r()
 * values. Null arguments are rejected rather than sorted.
 */
package focus

import androidx.compose.ui.focus.e_2
import androidx.compose.ui.node.i_2
import nodes.NodeLookup
import traversal.FocusEligibility
import java.util.Comparator
import kotlin.math.min

object FocusOrderComparator :
    Comparator<e_2> {
    /**
     * Null is never ordered; either argument being null throws instead of returning a sign.
     */
    override fun compare(first: e_2?, second: e_2?): Int {
        if (first == null) {
            throw IllegalArgumentException("compare requires non-null focus targets")
        }
        if (second == null) {
            throw IllegalArgumentException("compare requires non-null focus targets")
        }
        return if (FocusEligibility.isEligible(first) && FocusEligibility.isEligible(second)) {
            // Both are focus modifiers. Find their path from their root.
            val path1 = NodeLookup.layoutNodeOf(first)
            val path2 = NodeLookup.layoutNodeOf(second)
            // Two targets on the same layout node tie, so their relative order is left to the
            // caller's sort.
            if (path1 == path2) {
                0
            } else {
                // Each ancestor is inserted at the front, so index 0 ends up holding the root.
                var path1Iterator = arrayOfNulls<i_2>(16)
                var size1 = 0
                var node = path1
                while (node != null) {
                    // The array grows by doubling, so a 17th ancestor turns the 16 slots into 32.
                    if (path1Iterator.size < size1 + 1) {
                        path1Iterator = path1Iterator.copyOf(maxOf(size1 + 1, path1Iterator.size * 2))
                    }
                    if (size1 != 0) {
                        // Existing entries shift one slot right to free index 0, so each ancestor
                        // costs a copy of the whole path built so far.
                        path1Iterator.copyInto(path1Iterator, 1, 0, size1)
                    }
                    path1Iterator[0] = node
                    size1++
                    node = node.q()
                }
                var path2Iterator = arrayOfNulls<i_2>(16)
                var size2 = 0
                node = path2
                while (node != null) {
                    if (path2Iterator.size < size2 + 1) {
                        path2Iterator = path2Iterator.copyOf(maxOf(size2 + 1, path2Iterator.size * 2))
                    }
                    if (size2 != 0) {
                        path2Iterator.copyInto(path2Iterator, 1, 0, size2)
                    }
                    path2Iterator[0] = node
                    size2++
                    node = node.q()
                }
                // Only indices present in both paths are compared. With [R, A, B] and [R, A, C,
                // D], maxDepth is 2, and index 2 finds B against C and returns B.r() compared to
                // C.r().
                val maxDepth = min(size1 - 1, size2 - 1)
                if (maxDepth >= 0) {
                    for (i in 0..maxDepth) {
                        if (path1Iterator[i] != path2Iterator[i]) {
                            return path1Iterator[i]!!.r()
                                .compareTo(path2Iterator[i]!!.r())
                        }
                    }
                }
                // Reached only when every shared index matches, which means the shorter path is a
                // prefix of the longer one and one node lies on the other's ancestor chain.
                error(
                    "Could not find a common ancestor between the two FocusModifiers."
                )
            }
        } else {
            // Reached when at most one target is eligible, and the eligible one is placed first.
            if (FocusEligibility.isEligible(first)) {
                -1
            } else if (FocusEligibility.isEligible(second)) {
                1
            } else {
                0
            }
        }
    }
}
