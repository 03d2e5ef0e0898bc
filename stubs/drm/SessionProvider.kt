// Stand-in for media3's DrmSessionManager (an invented name): the provider that supports no DRM.
package drm

interface SessionProvider {
    companion object {
        @JvmField
        val UNSUPPORTED: SessionProvider = object : SessionProvider {}
    }
}
