// Stand-in for Compose animation-core's AnimationVector (an invented name); only what app/shared/TaggedWrapper calls.
package app.animation

interface AnimVector {
    fun size(): Int

    fun get(index: Int): Float
}
