// Stand-in for Compose animation-core's AnimationState factory (an invented name); only what app/shared/TaggedWrapper calls.
package app.animation

object AnimationStates {
    /** The state is library-internal; nothing here builds one. */
    fun create(initialValue: Float, initialVelocity: Float, mask: Int): Any? = null
}
