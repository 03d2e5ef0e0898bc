// Stand-in for media3's DrmSessionEventListener.EventDispatcher.
package drm

open class DrmEventDispatcher(@JvmField val windowIndex: Int, @JvmField val mediaPeriodId: source.MediaPeriodId?)
