// Stand-in for media3's DrmSessionEventListener.
package drm

interface DrmSessionListener {
    fun onSessionManagerError(windowIndex: Int, mediaPeriodId: source.MediaPeriodId?, error: Exception?)
}
