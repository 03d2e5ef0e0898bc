// Stand-in for Compose animation-core's DecayAnimationSpec (an invented name): a marker type only.
package app.animation

interface DecaySpec
