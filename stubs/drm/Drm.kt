// media3's DRM types under the names the merged code uses (the real public classes).
package drm

typealias DrmSessionManager = androidx.media3.exoplayer.drm.DrmSessionManager
typealias DrmSession = androidx.media3.exoplayer.drm.DrmSession
typealias DrmSessionReference = androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
typealias DrmEventDispatcher = androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
typealias ErrorDrmSession = androidx.media3.exoplayer.drm.ErrorStateDrmSession
