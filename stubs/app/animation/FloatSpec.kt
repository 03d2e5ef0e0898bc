// Stand-in for Compose animation-core's FloatAnimationSpec (an invented name): a marker type only.
package app.animation

interface FloatSpec
