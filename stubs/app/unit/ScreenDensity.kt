// Stand-in for Compose ui's Density (an invented name).
package app.unit

interface ScreenDensity {
    fun density(): Float
}
