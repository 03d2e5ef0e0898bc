// Stand-in for Compose foundation's fling DecelerationRate (an invented name): ln(0.78) / ln(0.9).
package app.shared

object DecelerationRate {
    val value: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()
}
