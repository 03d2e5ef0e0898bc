/*
 * Adapts one object to many media, DRM, image and notification interfaces, and most of its real
 * work is building MediaCodec adapters. createAdapter picks the path from mode and the SDK level,
 * then relies on createCodec to make a codec by name before it configures, starts and wraps that
 * codec. The DRM members treat any format carrying init data as unsupported, so playback gets an
 * error session for it. Many other members are empty bodies or return fixed values. The companion
 * object holds stateless helpers for notifications, back-stack entries, stack-trace text, media
 * item checks and a monotonic clock.
 */
package app.codec

import adapter.SyncCodecAdapter
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Size
import androidx.camera.video.internal.encoder.EncodeException
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Format
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
import androidx.media3.exoplayer.drm.ErrorStateDrmSession
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import app.camera.capture.CaptureSelector
import app.dispatch2.DispatchEvent
import cache.ImageCache
import app.callbacks3.MultiCallback
import capturespec.OutputSpec
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import disk.CacheKey
import disk.TransformationListener
import drm.DrmEventDispatcher
import drm.DrmSessionManager
import geometry.Rects
import graphics.Outline
import graphics.Prioritized
import graphics.RectangleOutline
import holder.CodecHolder
import loader.GlideLoaderWrapper
import media.TrackTypeUtil
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterProvider
import mediacodec.CodecConfig
import mediacodec.CodecFactory
import mediautil.AndroidUtil
import mediautil.Log2
import notification.BigTextStyle
import notification.NotificationBuilder
import offsets.Offsets
import playback.AsyncCodecAdapterFactory
import playback.CacheWriter
import androidx.media3.session.MediaSession.ControllerInfo
import pdf.ui.PlayerListener
import androidx.media3.session.MediaSession
import pdf.ui.SessionResult
import source.DefaultSource
import source.SourceConfig
import source.SourceFactory
import source.SourceSpec
import stream.CodecSource
import units.Density
import videocore.MetadataProvider
import videocore.StreamRequest
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * mode is the only state: 17 sends createAdapter to the SDK-based choice, 8 changes toString, and
 * every other value takes the synchronous codec path.
 */
class CodecAdapterFactory(val mode: Int) : CodecSource, PlayerListener, MetadataProvider, Prioritized, DrmSessionManager, wrapper.ModelLoaderFactory, SourceFactory, TransformationListener, CodecFactory, CodecAdapterProvider, resource.ResourceHolder, events.Listener, app.dispatch2.Callback, update.Updater {

    /**
     * Returns no spec for any request, so a caller never gets a match from this source.
     */
    override fun findOutputSpec(request: StreamRequest, selector: CaptureSelector): OutputSpec? {
        return null
    }

    // A format that carries DRM init data is reported as unsupported (1), otherwise none (0)
    override fun getCryptoType(format: Format): Int {
        if (format.drmInitData != null) {
            return 1
        } else {
            return 0
        }
    }

    override fun setCallback(callback: MultiCallback) {
    }

    /**
     * Returns the empty reference whatever the format, so nothing is reserved before
     * acquireSession is called.
     */
    override fun preacquireSession(eventDispatcher: DrmEventDispatcher?, format: Format): DrmSessionReference {
        return DrmSessionReference.EMPTY
    }

    /**
     * The outline is a rectangle from the zero offset spanning the whole packed size; layout
     * direction and density are not used.
     */
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        return RectangleOutline(Rects.of(Offsets.ZERO, size))
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun prepare() {
    }

    /**
     * This accessor and isSecureFlag both cast the untyped holder to CodecHolder, so any other
     * type throws ClassCastException.
     */
    fun getCodecCount(holder: Any): Int {
        return (holder as CodecHolder).count
    }

    override fun onCustomCommand(session: MediaSession, controller: ControllerInfo, args: Bundle): ListenableFuture<SessionResult> {
        // Every custom command completes at once with the same fixed result code, and nothing is
        // run.
        return Futures.immediateFuture(SessionResult(-6))
    }

    fun isSecureFlag(holder: Any): Boolean {
        holder as CodecHolder
        return holder.secure
    }

    /**
     * Asks the shared factory for the loader that maps HttpUrlModel to InputStream, then wraps
     * that loader.
     */
    override fun buildLoader(multiModelLoaderFactory: wrapper.MultiModelLoaderFactory): wrapper.ModelLoader {
        val modelLoader = multiModelLoaderFactory.build(wrapper.HttpUrlModel::class.java, InputStream::class.java)
        return GlideLoaderWrapper(modelLoader)
    }

    override fun trimMemory(level: Int) {
    }

    override fun clearMemory() {
    }

    override fun clearCache() {
    }

    /**
     * Each call builds a new ImageCache, so callers never share an instance through this method.
     */
    override fun create(): Any {
        return ImageCache()
    }

    /**
     * The index goes straight to the platform list and must lie in 0 until totalCodecCount().
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): CodecAdapter {
        // Only mode 17 chooses between adapter kinds; any other mode always builds a synchronous
        // adapter directly.
        when (mode) {
            17 -> {
                val sdkInt = AndroidUtil.sdkInt
                val adapter: CodecAdapter
                // Together the two checks let only SDK 31 and above reach the asynchronous
                // adapter; SDK 30, for example, fails and takes the else branch.
                if (sdkInt >= 23 && sdkInt >= 31) {
                    val trackType = TrackTypeUtil.getTrackType(config.format.sampleMimeType)
                    Log2.warning(
                        "DMCodecAdapterFactory",
                        "Creating an asynchronous MediaCodec adapter for track type " + AndroidUtil.getTrackTypeString(trackType)
                    )
                    adapter = AsyncCodecAdapterFactory(trackType).createAdapter(config)
                } else {
                    // The new factory has mode 19, which is not 17, so it runs the synchronous
                    // branch; on SDK 30 the result is therefore a SyncCodecAdapter.
                    adapter = CodecAdapterFactory(19).createAdapter(config)
                }
                return adapter
            }
            else -> {
                // The codec is declared outside the try so that both catch blocks can release it
                // when a later step fails.
                var codec: MediaCodec? = null
                try {
                    codec = createCodec(config)
                    Log2.beginSection("configureCodec")
                    // The codec has to be configured before start; flags 0 set it up as a decoder
                    // rather than an encoder.
                    codec.configure(config.mediaFormat, config.surface, config.crypto, 0)
                    Log2.endSection()
                    Log2.beginSection("startCodec")
                    codec.start()
                    Log2.endSection()
                    val adapter = SyncCodecAdapter()
                    adapter.codec = codec
                    // Only below API 21 are the input and output buffer arrays copied into the
                    // adapter; from 21 up those fields are left unset here.
                    if (AndroidUtil.sdkInt < 21) {
                        adapter.inputBuffers = codec.inputBuffers
                        adapter.outputBuffers = codec.outputBuffers
                    }
                    return adapter
                } catch (e: IOException) {
                    // Releasing here stops a created but unstarted codec from holding its
                    // resources; the same exception is then rethrown to the caller.
                    codec?.release()
                    throw e
                } catch (e: RuntimeException) {
                    codec?.release()
                    throw e
                }
            }
        }
    }

    override fun updateDigest(inputStream: ByteArray, parcelable: Any?, messageDigest: MessageDigest) {
    }

    override fun createBitmap(preparer: Int, height: Int, other: Bitmap.Config): Bitmap {
        // Allocates a new bitmap of the given width, height and config; createBitmapFallback does
        // exactly the same.
        return Bitmap.createBitmap(preparer, height, other)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        // After recycle the bitmap's pixels are freed and the bitmap must not be drawn or read
        // again.
        bitmap.recycle()
    }

    override fun onResume() {
    }

    override fun onDispatch(event: DispatchEvent) {
    }

    override fun createSource(size: SourceSpec, sourceFactoryPlayerView2: SourceConfig?): CodecSource {
        return DefaultSource(size, sourceFactoryPlayerView2)
    }

    override fun isFeatureSupported(mediaCodecName: String?, mediaFormat: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // Returns true only for that exact pair of strings; the capabilities argument is ignored.
        return "secure-playback" == mediaCodecName && "video/avc" == mediaFormat
    }

    override fun setPlayer(looper: Looper, playerId: PlayerId) {
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, inputStream: DataSourceInputStream): Any {
        // Only the first line of the stream is read, and it is parsed as an xs:dateTime value; the
        // uri is not used.
        return AndroidUtil.parseXsDateTime(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    override fun findOutputSpecForSize(size: Size, selector: CaptureSelector): OutputSpec? {
        return null
    }

    override fun isHardwareAccelerated(s: String?, mediaCodecInfo: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun totalCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getFile(key: CacheKey): File? {
        return null
    }

    override fun createDefaultSource(): CodecSource {
        return DefaultSource(SourceSpec.DEFAULT, null)
    }

    override fun release() {
    }

    override fun onStart() {
    }

    override fun getSupportedOutputs(selector: CaptureSelector): ArrayList<*> {
        return ArrayList<Any>()
    }

    override fun toString(): String {
        // Mode 8 reports the name "RectangleShape"; every other mode falls back to the default
        // object string.
        when(mode)
        {
         8->
         {
             return "RectangleShape"
         }
        }
        
        return super.toString();
    }

    override fun onEncodeError(exception: EncodeException) {
    }

    override fun onStop() {
    }

    override fun onMediaItemsCommand(session: MediaSession, items: List<*>): ListenableFuture<SessionResult> {
        return Futures.immediateFuture(SessionResult(-6))
    }

    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    // DRM-protected formats get a session that is already in the error state
    override fun acquireSession(eventDispatcher: DrmEventDispatcher?, format: Format): DrmSession? {
        if (format.drmInitData == null) {
            return null
        }
        // Wraps UnsupportedDrmException with REASON_UNSUPPORTED_SCHEME, so a protected format
        // fails through the session's error instead of being decrypted.
        return ErrorStateDrmSession(DrmSessionException(UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001))
    }

    override fun createBitmapFallback(preparer: Int, height: Int, other: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(preparer, height, other)
    }

    companion object {
        /**
         * Builds a notification on the "channel_notifications" channel; the factory argument is
         * not read.
         */
        fun createNotification(
                factory: CodecAdapterFactory?, context: Context, s: String?, s2: String?): Notification {
            val builder: NotificationBuilder = NotificationBuilder(context, "channel_notifications")
            if (s == null) {
                // When no title is passed, a string resource is used in its place.
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(2132017220))
            } else {
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(s)
            }
            // Text and the big-text style are set only for non-empty text, so the expanded view
            // shows the full message.
            if (s2 != null && s2.length != 0) {
                builder.setContentText(s2)
                val style = BigTextStyle(0)
                style.bigText = NotificationBuilder.limitCharSequenceLength(s2)
                builder.setStyle(style)
            }
            builder.notification.icon = 2131231593
            builder.setFlag(16, true)
            builder.priority = 1
            builder.color = ContextCompat.getColor(context, 2131099921)
            builder.setDefaults(-1)
            return builder.build()
        }

        fun createBackStackEntry(context: Context?,
                                 destination: NavDestination,
                                 args: Bundle?,
                                 hostLifecycleState: Lifecycle.State,
                                 viewModelStoreProvider: NavViewModelStoreProvider?): NavBackStackEntry {
            // A fresh random UUID is used as the id, so two entries for the same destination still
            // get distinct ids.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(androidx.navigation.internal.NavContext(context), destination, args, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec
        {
            // The codec is created by exact name from the config's codec info, and the trace
            // section name includes that name; creation failure surfaces as IOException.
            var rawCodecName = config.codecInfo
            var actualCodecName = rawCodecName.codecName;
            Log2.beginSection("createCodec:"+actualCodecName)
            val codec = MediaCodec.createByCodecName(actualCodecName)
            Log2.endSection()
            return codec
        }

        // Fails when any item has no local configuration, otherwise hands the list back unchanged
        fun allFuturesOrFailed(futures: List<*>): ListenableFuture<*> {
            // Each item is cast to MediaItem, so any other element type throws; an empty list
            // yields a successful future.
            for (item in futures) {
                if ((item as MediaItem).localConfiguration == null) {
                    return Futures.immediateFailedFuture<Any>(UnsupportedOperationException())
                }
            }
            return Futures.immediateFuture(futures)
        }

        /**
         * Produces text such as "a.B.run(B.kt:12)", or "(Native Method)" / "(Unknown Source)" in
         * place of the file part.
         */
        fun formatStackTraceElement(stackTraceElement: StackTraceElement): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append(stackTraceElement.className)
            stringBuilder.append(".")
            stringBuilder.append(stackTraceElement.methodName)
            if (stackTraceElement.isNativeMethod) {
                stringBuilder.append("(Native Method)")
            } else if (stackTraceElement.fileName != null && stackTraceElement.fileName.length > 0) {
                stringBuilder.append("(")
                stringBuilder.append(stackTraceElement.fileName)
                // A negative line number drops the colon part, giving for example "a.B.run(B.kt)".
                if (stackTraceElement.lineNumber >= 0) {
                    stringBuilder.append(":")
                    stringBuilder.append(stackTraceElement.lineNumber)
                }
                stringBuilder.append(")")
            } else {
                stringBuilder.append("(Unknown Source)")
            }
            return stringBuilder.toString()
        }

        fun now(): Long {
            // System.nanoTime is monotonic but has no fixed origin, so these microseconds are only
            // good for measuring intervals.
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
        }
    }
}
