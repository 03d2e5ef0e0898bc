// Stand-in for Compose foundation's snapping approach animation (an invented name).
package app.snapping

import app.gestures.ScrollingScope

interface SnapApproach {
    suspend fun approach(decayAnimationSpec: ScrollingScope, max: Float, min: Float, offset: (Float) -> Unit): SnapResult
}
