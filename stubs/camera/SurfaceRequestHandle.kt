// Stand-in for CameraX's SurfaceRequest as the recorder and SurfaceView preview handle it.
package camera

import android.util.Size

open class SurfaceRequestHandle(@JvmField val resolution: Size) {
    @JvmField
    val completer = androidx.concurrent.futures.j_2()

    private var done = false

    open fun isDone(): Boolean = done

    open fun cancelSurface() {
        done = true
    }
}
