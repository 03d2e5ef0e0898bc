// Stand-in for Compose animation-core's FloatSpringSpec (an invented name): holds its three settings.
package app.animation

class SpringFloatSpec(
    val dampingRatio: Float,
    val stiffness: Float,
    val visibilityThreshold: Float,
) : FloatSpec
