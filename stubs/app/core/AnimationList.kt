// Stand-in for Compose animation-core's list-backed Animations (an invented name): one spec per dimension.
package app.core

import app.animation.FloatSpec
import app.animation.FloatSpecs

class AnimationList : FloatSpecs {
    var animations: List<FloatSpec> = emptyList()

    override fun get(index: Int): FloatSpec = animations[index]
}
