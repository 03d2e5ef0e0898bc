// Stand-in for Glide's NoTransition (an invented name): the shared instance.
package app.transition

class NoTransition : Transition {
    companion object {
        @JvmField
        val instance = NoTransition()
    }
}
