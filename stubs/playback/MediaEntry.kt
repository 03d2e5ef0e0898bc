// Stand-in for media3's MediaItem (an invented name): its local configuration with the DRM settings.
package playback

class MediaEntry(val localConfig: LocalConfiguration?) {
    class LocalConfiguration(val drmConfig: DrmSettings?)
}
