// Stand-in for Compose animation-core's per-dimension Animations (an invented name).
package app.animation

interface FloatSpecs {
    fun get(index: Int): FloatSpec
}
