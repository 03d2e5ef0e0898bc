// Stand-in for an R8 static host in Compose foundation's snapping package (b_2.a = animateDecay); compose is not
// obfuscated, so this name exists only in the rewritten code. Nothing is animated: the whole offset remains.
package androidx.compose.foundation.gestures.snapping

import app.animation.DecaySpec
import app.gestures.ScrollingScope
import app.snapping.SnapResult

object b_2 {
    suspend fun a(scope: ScrollingScope, offset: Float, state: Any?, spec: DecaySpec, onDelta: (Float) -> Unit): SnapResult =
        SnapResult(offset)
}
