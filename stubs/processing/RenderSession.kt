// Stand-in for a CameraX surface-processor session that closes once released.
package processing

open class RenderSession {
    @JvmField
    var releaseRequested: Boolean = false

    open fun closeIfReady() {
    }
}
