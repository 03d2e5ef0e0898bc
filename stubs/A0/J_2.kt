// Stand-in for Compose's SnapshotMutationPolicy under an R8 name: f is the structural-equality
// policy, handed on to the runtime's own.
package A0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

abstract class J_2 : SnapshotMutationPolicy<Any?> {
    companion object {
        @JvmField
        val f: J_2 = object : J_2() {
            private val structural = structuralEqualityPolicy<Any?>()

            override fun equivalent(a: Any?, b: Any?): Boolean = structural.equivalent(a, b)
        }
    }
}
