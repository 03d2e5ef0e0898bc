// Stand-in for Compose foundation's platformFlingScrollFriction (an invented name): the platform's value.
package app.shared

object ScrollFriction {
    val value: Float get() = android.view.ViewConfiguration.getScrollFriction()
}
