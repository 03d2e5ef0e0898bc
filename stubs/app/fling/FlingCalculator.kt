// Stand-in for Compose foundation's FlingCalculator (an invented name): holds its two settings.
package app.fling

class FlingCalculator {
    var friction: Float = 0f
    var physicalCoefficient: Float = 0f
}
