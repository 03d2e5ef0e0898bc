// The private constructors of media3's MediaItem and its parts, which the players call inline under
// invented names (the video player's MediaItem, LocalConfiguration…; the audio player's QueueItem,
// SourceConfiguration…): the functions stand for them and build through media3's builders.
package media

import android.net.Uri
import androidx.media3.common.MediaItem.ClippingConfiguration as Clipping
import androidx.media3.common.MediaItem.LocalConfiguration as Local
import androidx.media3.common.StreamKey
import androidx.media3.common.MediaItem as Item
import androidx.media3.common.c_2
import java.util.UUID

typealias DrmSettingsBuilder = DrmConfigurationBuilder

object RequestInfo {
    @JvmField
    val DEFAULT: Item.RequestMetadata = Item.RequestMetadata.EMPTY
}

/** Item.DrmConfiguration.Builder's fields as the players read them: both unset here. */
class DrmConfigurationBuilder {
    /**
     * Both values are fixed at null here, unlike media3's DrmConfiguration.Builder, which holds
     * the scheme and license URI it was given, so DrmConfiguration(b) below always throws a
     * NullPointerException at scheme!!.
     */
    val scheme: UUID? = null
    val licenseUri: Uri? = null
    val uuid: UUID? get() = scheme
    val uri: Uri? get() = licenseUri
}

fun DrmConfiguration(b: DrmConfigurationBuilder): Item.DrmConfiguration =
    Item.DrmConfiguration.Builder(b.scheme!!).setLicenseUri(b.licenseUri).build()

fun DrmSettings(b: DrmConfigurationBuilder) = DrmConfiguration(b)

fun ClippingConfiguration(b: Clipping.Builder): Clipping = b.build()

fun ClipSettings(b: Clipping.Builder): Clipping = b.build()

fun MediaMetadata(b: c_2): androidx.media3.common.MediaMetadata = b.build()

fun TrackMetadata(b: c_2): androidx.media3.common.MediaMetadata = b.build()

@Suppress("UNCHECKED_CAST")
fun LocalConfiguration(
    uri: Uri,
    mimeType: String?,
    drmConfiguration: Item.DrmConfiguration?,
    adsConfiguration: Item.AdsConfiguration?,
    streamKeys: List<*>,
    customCacheKey: String?,
    subtitleConfigurations: List<*>,
    tag: Any?,
    imageDurationMs: Long
): Local = Item.Builder()
    .setUri(uri)
    .setMimeType(mimeType)
    .setDrmConfiguration(drmConfiguration)
    .setAdsConfiguration(adsConfiguration)
    .setStreamKeys(streamKeys as List<StreamKey>)
    .setCustomCacheKey(customCacheKey)
    .setSubtitleConfigurations(subtitleConfigurations as List<Item.SubtitleConfiguration>)
    .setTag(tag)
    .setImageDurationMs(imageDurationMs)
    .build().localConfiguration!!

fun SourceConfiguration(
    uri: Uri, mimeType: String?, drmConfiguration: Item.DrmConfiguration?, adsConfiguration: Item.AdsConfiguration?,
    streamKeys: List<StreamKey>, customCacheKey: String?, subtitleConfigurations: List<Item.SubtitleConfiguration>, tag: Any?, imageDurationMs: Long
): Local = LocalConfiguration(uri, mimeType, drmConfiguration, adsConfiguration, streamKeys, customCacheKey, subtitleConfigurations, tag, imageDurationMs)

fun MediaItem(
    mediaId: String,
    clippingConfiguration: Clipping,
    localConfiguration: Local?,
    liveConfiguration: Item.LiveConfiguration,
    mediaMetadata: androidx.media3.common.MediaMetadata,
    requestMetadata: Item.RequestMetadata
): Item {
    val builder = Item.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clippingConfiguration)
        .setLiveConfiguration(liveConfiguration)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(requestMetadata)
    localConfiguration?.let {
        builder.setUri(it.uri)
            .setMimeType(it.mimeType)
            .setDrmConfiguration(it.drmConfiguration)
            .setAdsConfiguration(it.adsConfiguration)
            .setStreamKeys(it.streamKeys)
            .setCustomCacheKey(it.customCacheKey)
            .setSubtitleConfigurations(it.subtitleConfigurations)
            .setTag(it.tag)
            .setImageDurationMs(it.imageDurationMs)
    }
    return builder.build()
}

fun QueueItem(
    mediaId: String, clippingConfiguration: Clipping, localConfiguration: Local?, liveConfiguration: Item.LiveConfiguration,
    mediaMetadata: androidx.media3.common.MediaMetadata, requestMetadata: Item.RequestMetadata
): Item = MediaItem(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata)
