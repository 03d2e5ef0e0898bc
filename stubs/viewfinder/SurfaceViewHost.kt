// Stand-in for CameraX camera-view's SurfaceViewImplementation and its SurfaceRequestCallback.
package viewfinder

import android.util.Size
import android.view.SurfaceView
import camera.SurfaceRequestHandle

/**
 * Holds a SurfaceView and its callback; tryToComplete always returns false here, whereas CameraX's
 * tries to provide the surface.
 */
open class SurfaceViewHost(@JvmField val surfaceView: SurfaceView) {
    @JvmField
    val surfaceCallback = SurfaceCallback(this)

    open class SurfaceCallback(@JvmField val host: SurfaceViewHost) {
        @JvmField
        var pendingCancel: Boolean = false

        @JvmField
        var surfaceRequest: SurfaceRequestHandle? = null

        @JvmField
        var frameListener: session.CompletionListener? = null

        @JvmField
        var targetSize: Size? = null

        @JvmField
        var surfaceReady: Boolean = false

        open fun reset() {
        }

        open fun tryToComplete(): Boolean = false
    }
}
