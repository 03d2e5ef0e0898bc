// Stand-in for Glide's DrawableCrossFadeTransition (an invented name): a marker type only.
package app.transition

class DefaultTransition : Transition
