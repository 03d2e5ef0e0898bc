/*
 * Packs many unrelated roles into one class: each constructor stores a role number in kind and
 * fills the untyped slots primary, secondary and tertiary, and the methods cast those slots to the
 * types their role expects. Most methods work only on an instance built by the matching
 * constructor; on any other, their casts fail. The roles include an instance pool, camera quality
 * lookup by dynamic range, a cached locale list, emoji matching in text, container probing,
 * timestamped sample writing, per-thread values, view model lookup and plugin loading. Some roles
 * need a call order: initialize before consume, and probeExtractor before getPosition.
 */
package app.media

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.M0_2
import androidx.camera.core.impl.t_2
import androidx.core.util.Pools
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.g0_2
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import buffers.BytePool
import bytes.Buffers
import callbacks.ListenerCallback
import camera.RangeSpec
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.persistence.model.Post
import com.google.common.primitives.Ints
import com.onesignal.E_2
import com.onesignal.FCMServiceStarter as FCMBroadcastReceiver
import com.onesignal.G_2
import com.onesignal.OneSignal.LOG_LEVEL
import com.onesignal.P0_2
import com.onesignal.W0_2
import com.onesignal.Y0_2
import com.onesignal.g1_2
import com.onesignal.influence.domain.OSInfluenceType
import com.onesignal.v0_2
import community.OnItemClickListener
import coreutil.ArgumentChecks
import creation.CreationValues
import creation.MutableCreationValues
import database.LocalDatabase
import datasource.DataReader
import datasource.HttpSourceFactory
import drm.SessionManager
import drm.SessionProvider
import emoji.EmojiInfo
import emoji.EmojiMarkSpan
import emoji.EmojiProcessCallback
import emoji.GlyphTester
import emoji.PaintGlyphTester
import emoji.ProcessorStateMachine
import emoji.TrieNode
import encoder.HdrProfilesProvider
import encoder.ProfileSet
import extractor.ContainerReader
import extractor.InputCursor
import extractor.OutputSink
import extractor.ReaderFactory
import extractor.TrackSink
import headers.HeaderParser
import image.BufferImageReader
import imageutil.ParserUtils
import input.ContentInfoSource
import java.io.EOFException
import java.io.IOException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import jvmtypes.JvmClasses
import kotlin.Pair
import listeners.ListenerRegistry
import loading.ErrorPolicy
import locale.AppLocale
import locale.AppLocaleList
import locale.LocaleEntry
import locale.LocaleProvider
import logging.CameraLog
import mediautil.ByteData
import mediautil.Checks
import mediautil.DeviceInfo
import mediautil.TimeAdjuster
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paint.PaintChecks
import paint.PaintInfo
import playback.DrmSettings
import playback.FormatBuilder
import playback.MediaEntry
import playback.PlaybackConstants
import playercore.PlaybackController
import playercore.PlaybackRunnable
import plugins.DefaultPlugins
import plugins.PluginConfig
import pooling.InstanceFactory
import pooling.PoolEntry
import post.PostViewHolder
import adapter.ContentAdapter as PostListAdapter
import profiles.QuirkedProfilesProvider
import quirks.DeviceQuirks
import resetting.InstanceResetter
import selector.PluginSelector
import shared.EmojiRepo
import shared.RangeProfilesProvider
import source.SourceComponent
import spans.SpanFactory
import streams.ByteBufferStream
import strings.StringUtil
import sync.LockObject
import textscan.EmojiCollector
import threadmap.ThreadMap
import threadmap.ThreadMaps
import ts.IdGenerator
import ts.SectionReader
import typeinfo.ClassRef
import video.QualityCapabilities
import video.RecordingCapabilities
import video.VideoQuality
import viewmodel.KeyHolder

/**
 * Implements every listed interface at once. Which interface methods are meaningful depends on
 * kind, and calling one that belongs to another role fails on a cast.
 */
class DispatchHolder : SectionReader, RecordingCapabilities, ContentInfoSource, G_2, BufferImageReader,
    OnItemClickListener, Pools.Pool<Any>, LocaleProvider, SourceComponent {

    /**
     * First untyped slot. Depending on the role it holds the instance factory, the locale list
     * last seen, the byte buffer read by the image methods, or the AtomicReference of ThreadMap
     * used for per-thread values.
     */
    @JvmField var primary: Any? = null
    /**
     * Role number set by each constructor. toString treats only 10 specially; every other method
     * relies on the slot contents instead of checking kind.
     */
    @JvmField var kind = 0
    /**
     * Third slot. It holds, among others, the wrapped pool, the track sink, the latest input
     * cursor, the partial-range capability cache, or the value for the thread whose id equals
     * a_2.a.
     */
    @JvmField var tertiary: Any? = null
    /**
     * Second slot. It holds, among others, the time adjuster, the chosen container reader, the
     * cached AppLocaleList, the supported-range capability map, or the write lock for the
     * per-thread map.
     */
    @JvmField var secondary: Any? = null

    /**
     * Stores the three slots exactly as given, without checks. The Intent constructor uses it with
     * kind 10, and roles that no other constructor sets up, such as the byte buffer image reader,
     * must be built here.
     */
    constructor(o:Any?,kind:Int,o1:Any?,o3:Any?){
        this.kind=kind;
        this.primary=o
        this.secondary=o1
        this.tertiary=o3
    }

    /**
     * Kind 6. The Handler binds to the calling thread's Looper, and Looper.myLooper()!! throws if
     * that thread has none, so this must run on a looper thread.
     */
    constructor(e: PlaybackController) {
        kind=6
        tertiary = e
        primary=Handler(Looper.myLooper()!!)
        secondary = PlaybackRunnable(this)
    }

    /**
     * Kind 13. The menu's callback and the popup helper's listener both point back to this
     * instance, so menu events arrive here.
     */
    constructor(context: Context, view: View) {
        kind=13
        val menu = androidx.appcompat.view.menu.k(context)
        primary = menu
        menu.setCallback(androidx.appcompat.widget.p_2(this, 2))

        val popupHelper = androidx.appcompat.view.menu.u_2(
            2130969652,
            0,
            context,
            view,
            menu,
            false
        )
        secondary = popupHelper
        popupHelper.g = 0
        popupHelper.k = M0_2(this)
    }

    /**
     * Kind 0. Two shared statements over the same database go into secondary and tertiary, keeping
     * the database itself in primary.
     */
    constructor(database: LocalDatabase) {
        kind=0
        primary = database
        EntityAdapter(database, 4)
        secondary = SharedStatement(database, 2)
        tertiary = SharedStatement(database, 3)
    }

    /**
     * Kind 2. The slot order differs from the parameter order: logger goes into primary and
     * dbHelper into secondary.
     */
    constructor(dbHelper: Y0_2, logger: g1_2, preferences: g1_2) {
        kind=2
        this.primary = logger
        this.secondary = dbHelper
        this.tertiary = preferences
    }

    /**
     * Kind 24. tertiary starts as an empty ConcurrentHashMap, so entries can be added from several
     * threads without outside locking.
     */
    constructor(finder: kotlin.reflect.jvm.internal.impl.load.kotlin.c_2, holder: DataHolder) {
        kind=24
        primary = finder
        secondary = holder
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 14. The Handler is created on the current thread's looper, and dispatchLifecycleEvent
     * later posts every event through it.
     */
    constructor(provider: LifecycleOwner) {
        kind=14
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    companion object {
        /**
         * Parses channelObjects as a JSON array into firstArray of the holder for the given
         * channel. It wraps that holder in a ValueHolder, putting a direct holder in the first
         * slot and an indirect one in the second. Any other channel returns null, and a string
         * that is not a JSON array throws JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildInfluenceParams(
            channel: OSInfluenceType,
            directHolder: DataHolder,
            indirectHolder: DataHolder,
            channelObjects: String
        ): ValueHolder? {
            var influenceParams: ValueHolder? = null
            when (channel) {
                OSInfluenceType.DIRECT -> {
                    directHolder.firstArray = JSONArray(channelObjects)
                    influenceParams = ValueHolder(4, directHolder, null)
                }
                OSInfluenceType.INDIRECT -> {
                    indirectHolder.firstArray = JSONArray(channelObjects)
                    influenceParams = ValueHolder(4, null, indirectHolder)
                }
                else -> {}
            }
            return influenceParams
        }

        /**
         * A range counts as fully specified only when its encoding is neither 0 nor 2 and its bit
         * depth is not 0. For example, encoding 3 with depth 10 passes, while encoding 2 with
         * depth 10 or encoding 3 with depth 0 does not.
         */
        @JvmStatic
        fun isFullySpecified(range: RangeSpec): Boolean {
            return range.encoding != 0 && range.encoding != 2 && range.bitDepth != 0
        }

        /**
         * Builds a new session manager from DRM settings. It combines an HTTP license callback
         * carrying every license header with the scheme, multi-session flag, clear-content flag,
         * checked track types, an error policy and a 300000 ms value, plus any offline key set id.
         */
        @JvmStatic
        fun buildDownloadRequest(settings: DrmSettings): SessionManager {
            val factory = HttpSourceFactory()
            var bs: ByteArray? = null
            factory.userAgent = null
            val callback = DrmCallback(settings.licenseUri?.toString(), settings.forceDefaultLicenseUri, factory)
            // Each header is copied into the callback's request properties while holding a lock on
            // that map, so concurrent readers of the map never see a half-written entry.
            for ((key, value) in settings.licenseHeaders) {
                val headerName = key as String
                val headerValue = value as String
                val properties = callback.requestProperties as HashMap<String, String>
                synchronized(properties) {
                    properties[headerName] = headerValue
                }
            }
            val map = HashMap<Any?, Any?>()
            PlaybackConstants.UUID_NIL
            val errorPolicy = ErrorPolicy(-1, 2)
            val scheme = settings.scheme!!
            val multiSession = settings.multiSession
            val playClearContent = settings.playClearContent
            val trackTypes = Ints.toArray(settings.sessionTrackTypes)
            // Only track types 1 and 2 are accepted. Any other value makes checkArgument throw
            // before the manager is built.
            for (trackType in trackTypes) {
                Checks.checkArgument(trackType == 2 || trackType == 1)
            }
            val f = SessionManager(
                scheme,
                callback,
                map,
                multiSession,
                trackTypes.clone(),
                playClearContent,
                errorPolicy,
                300000L
            )
            val i = settings.keySetId
            // Arrays.copyOf gives the manager its own copy of the key set id, so later changes to
            // the array held by settings do not reach it.
            bs = if (i != null) Arrays.copyOf(i, i.size) else bs
            // mode and keySetId are set only while the manager has no sessions; checkState throws
            // otherwise.
            Checks.checkState(f.sessions.isEmpty())
            f.mode = 0
            f.keySetId = bs
            return f
        }

        /**
         * Deletes a whole emoji span with one key press. It returns false, leaving the key to
         * normal handling, when a modifier is held, the selection is missing or not collapsed, or
         * no span qualifies. A span qualifies when forward delete sits at its start, backspace
         * sits at its end, or the cursor is strictly inside it. For example, with span 4..6 and
         * the cursor at 6, backspace deletes 4..6.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            } else {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                    return false
                }
                val emojiSpanArray = editable.getSpans(selectionStart, selectionEnd, EmojiMarkSpan::class.java)
                if (!(emojiSpanArray == null || emojiSpanArray.isEmpty())) {
                    for (emojiSpan in emojiSpanArray) {
                        val spanStart: Int = editable.getSpanStart(emojiSpan)
                        val spanEnd: Int = editable.getSpanEnd(emojiSpan)
                        // Only the first qualifying span is deleted; the method returns
                        // immediately, so overlapping spans need further key presses.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
                return false
            }
        }

        /**
         * Counterpart to buildInfluenceParams. It always stores channelObjects as secondArray on
         * the channel's holder, then, only if params exists, puts that holder into the matching
         * slot of params. Other channels change nothing.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun setInfluenceJson(
            channel: OSInfluenceType,
            directHolder: DataHolder,
            indirectHolder: DataHolder,
            channelObjects: String,
            params: ValueHolder?
        ) {
            when (channel) {
                OSInfluenceType.DIRECT -> {
                    directHolder.secondArray = JSONArray(channelObjects)
                    if (params == null) {
                        return
                    }
                    params.first = directHolder
                }
                OSInfluenceType.INDIRECT -> {
                    indirectHolder.secondArray = JSONArray(channelObjects)
                    if (params == null) {
                        return
                    }
                    params.second = indirectHolder
                }
                else -> {}
            }
        }
    }

    /**
     * Writes all remaining bytes of data as one sample to the track created in initialize, so
     * initialize must run first or the casts fail.
     */
    override fun consume(data: ByteData) {
        Checks.checkStateNotNull(secondary as TimeAdjuster?)
        DeviceInfo.SDK_VERSION
        val adjuster = (secondary as TimeAdjuster)
        // The sample time is read under the adjuster's lock. It is the last unadjusted timestamp
        // plus the offset, or the first sample timestamp while no timestamp has been seen (the
        // field still holds -9223372036854775807).
        val sampleTimeUs: Long = synchronized(adjuster) {
            val lastTimestamp = adjuster.lastUnadjustedTimestampUs
            if (lastTimestamp != -9223372036854775807L) lastTimestamp + adjuster.timestampOffsetUs
            else adjuster.getFirstSampleTimestampUs()
        }
        val offsetUs = (secondary as TimeAdjuster).getTimestampOffsetUs()
        // Nothing is written while either the time or the offset still equals the sentinel
        // -9223372036854775807, so data that arrives before the adjuster is ready is dropped.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as androidx.media3.common.b_2
            // If the stored format does not already match offsetUs, a rebuilt copy carrying the
            // new offset replaces it in primary. That copy is sent to the track before the data,
            // so the sample is written under the current offset.
            if (offsetUs != format.q) {
                val builder = format.a()
                builder.offsetUs = offsetUs
                val updated = androidx.media3.common.b_2(builder)
                primary = updated
                (tertiary as TrackSink).setFormat(updated)
            }
            // The whole remaining byte count is one sample, committed at sampleTimeUs with flags
            // 1, no extra offset and no crypto data.
            val bytesLeft: Int = data.bytesLeft()
            (tertiary as TrackSink).appendData(bytesLeft, data)
            (tertiary as TrackSink).commitSample(sampleTimeUs, 1, bytesLeft, 0, null)
        }
    }

    /**
     * Resolves capabilities for the range first. An unsupported range, or a quality missing from
     * it, yields null rather than an error.
     */
    override fun getProfiles(quality: VideoQuality, range: RangeSpec): ProfileSet? {
        val capabilities = findCapabilities(range)
        return capabilities?.getProfiles(quality)
    }

    /**
     * Converts the platform default LocaleList and caches the result. The cache is reused only
     * while LocaleList.getDefault() returns the identical object, so any change of system locales
     * forces a rebuild.
     */
    override fun getDefaultLocales(): AppLocaleList {
        val localeList = LocaleList.getDefault()
        // The LockObject made by the kind 23 constructor serializes rebuilds, so primary and
        // secondary are always updated together.
        synchronized(tertiary as LockObject) {
            val cached = secondary as AppLocaleList?
            if (cached != null && localeList === primary) {
                return cached
            }
            val size = localeList.size()
            val arrayList = ArrayList<LocaleEntry>(size)
            for (index in 0 until size) {
                arrayList.add(LocaleEntry(AppLocale(localeList[index])))
            }
            // Each platform locale keeps its position, so the first entry is still the most
            // preferred locale.
            val result = AppLocaleList(arrayList)
            primary = localeList
            secondary = result
            return result
        }
    }

    /**
     * Together with getContentUri and getLinkUri, this exposes the slots as one content record:
     * primary is the content Uri, secondary the description and tertiary the link Uri.
     * getInputContentInfo always returns null.
     */
    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * Must run before consume. It stores the time adjuster, generates a fresh id before reading
     * trackId, creates a track of type 5 under that id, and sends it the format built by the
     * mimeType constructor.
     */
    override fun initialize(
        adjuster: TimeAdjuster,
        output: OutputSink,
        idGenerator: IdGenerator
    ) {
        secondary=adjuster
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val track = output.createTrack(idGenerator.trackId, 5)
        tertiary=track
        track.setFormat(primary as androidx.media3.common.b_2)
    }

    /**
     * Marks pool entries as released and resets the instance before handing it back to the wrapped
     * pool. The result is whatever that pool's release returns, so false means the pool did not
     * keep the instance.
     */
    override fun release(instance: Any): Boolean {
        if (instance is PoolEntry) {
            instance.getVerifier().isReleased = true
        }
        (secondary as InstanceResetter<Any>).reset(instance)
        return (tertiary as Pools.Pool<Any>).release(instance)
    }

    /**
     * If the post's action grants access, shows the loading layer and records the post id as
     * pending in the adapter. Then, when the holder has a listener and the post has an id, it
     * emits an unlock event with id and position if access is granted, and otherwise opens the
     * action's url, which may be null.
     */
    override fun onItemClick(position: Int) {
        val post = (primary as Post)

        val isAccess = if (post.action != null) post.action?.can_access == true else false
        val holder = secondary as PostViewHolder
        if (isAccess) {
            val layLoading = holder.binding.layLoading
            layLoading.visibility = View.VISIBLE
            (tertiary as PostListAdapter).pendingPostId = post.id
        }
        val listener = holder.listener
        if (listener != null) {
            // The listener is assumed to be the detail fragment; any other listener type makes
            // this cast throw.
            val fragment = listener as PostDetailFragmentV2
            val id = post.id
            if (id != null) {
                val action = post.action
                if (if (action != null) action.can_access == true else false) {
                    fragment.viewModel.unlockEvent.tryEmit(Pair(id, position))
                } else {
                    val action2 = post.action
                    fragment.openUrl(action2?.url)
                }
            }
        }
    }

    /**
     * If result is non-null and result.a() is true, the result is forwarded at once and nothing
     * else happens. Otherwise the bundle is either processed in this process or handed to
     * FCMBroadcastReceiver, and the callback receives result afterwards in every branch.
     */
    override fun g(result: com.onesignal.H_2?) {
        val defaultNotificationId = 0
        val callback = primary as G_2
        if (result != null && result.a()) {
            callback.g(result)
            return
        }
        FCMBroadcastReceiver.b
        val level = LOG_LEVEL.DEBUG
        val context = secondary as Context?
        val s = context.toString()
        val bundle = tertiary as Bundle
        W0_2.b(level, "startFCMService from: $s and bundle: $bundle", null as Throwable?)
        val largeIcon = bundle.getString("licon", "")!!.trim { it <= ' ' }
        if (!largeIcon.startsWith("http://") && !largeIcon.startsWith("https://")
            && bundle.getString("bicon", "")!!.trim { it <= ' ' }
                .let { !it.startsWith("http://") && !it.startsWith("https://") }
            && bundle.getString("bg_img", null) == null
        ) {
            W0_2.b(level, "startFCMService with no remote resources, no need for services", null as Throwable?)
            // With no remote images to fetch, the payload is processed in place: a
            // PersistableBundle gets the payload string from P0_2.f(bundle) and a timestamp before
            // processing.
            val v0 = v0_2(2, false)
            v0.c = PersistableBundle()
            v0.h(P0_2.f(bundle).toString())
            W0_2.x!!
            // Stored in seconds since the epoch, not milliseconds, so readers of "timestamp"
            // receive seconds.
            val timestamp = System.currentTimeMillis() / 1000L
            (v0.c as PersistableBundle).putLong("timestamp", timestamp)
            W0_2.D(context)
            try {
                val string = (v0.c as PersistableBundle).getString("json_payload")
                if (string == null) {
                    W0_2.b(
                        LOG_LEVEL.ERROR,
                        "json_payload key is nonexistent from mBundle passed to ProcessFromFCMIntentService: $v0",
                        null as Throwable?
                    )
                } else {
                    val payload = JSONObject(string)
                    val isRestoring = (v0.c as PersistableBundle).getBoolean("is_restoring", false)
                    val sentTime = (v0.c as PersistableBundle).getLong("timestamp")
                    // Falls back to 0 when the bundle has no android_notif_id.
                    val androidNotificationId = if ((v0.c as PersistableBundle).containsKey("android_notif_id"))
                        (v0.c as PersistableBundle).getInt("android_notif_id") else defaultNotificationId
                    W0_2.I(
                        context,
                        payload,
                        E_2(
                            isRestoring,
                            payload,
                            context,
                            androidNotificationId,
                            string,
                            sentTime
                        )
                    )
                }
            } catch (jSONException: JSONException) {
                // JSON errors are only printed, so the callback still receives result afterwards.
                jSONException.printStackTrace()
            }
        } else if (Integer.parseInt(bundle.getString("pri", "0")) > 9 || Build.VERSION.SDK_INT < 26) {
            // Priority above 9, or an SDK level below 26, first tries FCMBroadcastReceiver.b and
            // falls back to .a on IllegalStateException; other cases use .a directly. A
            // non-numeric "pri" makes parseInt throw NumberFormatException.
            try {
                FCMBroadcastReceiver.b(context, bundle)
            } catch (exception: IllegalStateException) {
                FCMBroadcastReceiver.a(context, bundle)
            }
        } else {
            FCMBroadcastReceiver.a(context, bundle)
        }
        callback.g(result)
    }

    /**
     * Reuses an instance from the wrapped pool, or creates one with the factory when the pool is
     * empty, logging the creation only when verbose logging (level 2) is on. Pool entries are
     * marked not released so that a later release can flag them again.
     */
    override fun acquire(): Any? {
        var instance = (tertiary as Pools.Pool<Any>).acquire()
        if (instance == null) {
            instance = (primary as InstanceFactory<*>).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance!!.javaClass)
            }
        }
        if (instance is PoolEntry) {
            instance.getVerifier().isReleased = false
        }
        return instance
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Rewinds the buffer first, so decoding always starts at byte 0 however much earlier reads
     * consumed.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val buffer = Buffers.rewind(primary as ByteBuffer)
        return BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
    }

    override fun requestPermission() {}

    /**
     * Reads a BCP 47 language tag. Locale.forLanguageTag ignores ill-formed parts instead of
     * throwing, so a bad tag gives a partly empty locale.
     */
    override fun parseLocale(tag: String): AppLocale {
        return AppLocale(Locale.forLanguageTag(tag))
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    /**
     * Picks a quality for a size using the map's size ordering: the first entry at or above size,
     * otherwise the last entry below it, otherwise NONE. For entries A < B, a size between them
     * maps to B's quality and a size above B also maps to B's. NONE or an unsupported range
     * returns null.
     */
    override fun selectQuality(size: Size, range: RangeSpec): ProfileSet? {
        val capabilities = findCapabilities(range)
        var profiles: ProfileSet? = null

        if (capabilities != null) {
            val bySize = capabilities.qualityBySize
            val ceiling = bySize.ceilingEntry(size)
            val quality =
                if (ceiling != null) ceiling.value
                else {
                    val floor = bySize.floorEntry(size)
                    floor?.value ?: VideoQuality.NONE
                }
            CameraLog.debug("RecorderVideoCapabilities", "Using supported quality of $quality for size $size")

            // An advertised quality without profiles is treated as an inconsistency in the camera
            // data and throws AssertionError instead of returning null.
            if (quality !== VideoQuality.NONE) {
                profiles = capabilities.getProfiles(quality)
                if (profiles == null) {
                    throw AssertionError(
                        "Camera advertised available quality but did not produce EncoderProfiles for advertised quality."
                    )
                }
            }
        }
        return profiles
    }

    /**
     * Asks each parser in list order and returns the first result other than -1. -1 means no
     * parser recognized an orientation, and a null buffer also gives -1.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val byteBuffer = Buffers.rewind(primary as ByteBuffer)
        val pool = tertiary as BytePool
        if (byteBuffer != null) {
            val parsers = secondary as List<HeaderParser>
            // The buffer is rewound after every attempt, including one that throws, so each parser
            // reads from the start. An IOException from a parser ends the loop and propagates.
            for (index in 0 until parsers.size) {
                val orientation = try {
                    parsers[index].getOrientation(byteBuffer, pool)
                } finally {
                    Buffers.rewind(byteBuffer)
                }
                if (orientation != -1) {
                    return orientation
                }
            }
            return -1
        }
        return -1
    }

    override fun releasePermission() {
    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Returns a new list of the qualities for the range, so changes by the caller do not reach the
     * capability map. An unsupported range gives an empty list.
     */
    override fun getSupportedKeys(range: RangeSpec): ArrayList<VideoQuality> {
        val capabilities = findCapabilities(range)
        return if (capabilities == null) {
            ArrayList()
        } else ArrayList(capabilities.profilesByQuality.keys)

    }

    /**
     * Only kind 10, built from an Intent, gets a custom text. It lists uri, action and mimetype
     * only when each is non-null; for example, an action-only request prints NavDeepLinkRequest{
     * action=X }.
     */
    override fun toString(): String {
        return when (kind) {
            10->{
                val intent = StringBuilder()
                intent.append("NavDeepLinkRequest");
                intent.append("{");
                if (primary != null) {
                    intent.append(" uri=");
                    intent.append((primary as android.net.Uri).toString());
                }
                if (secondary != null) {
                    intent.append(" action=");
                    intent.append(secondary);
                }
                if (tertiary != null) {
                    intent.append(" mimetype=");
                    intent.append(tertiary);
                }
                intent.append(" }");
                val sb = intent.toString();
                sb
            }
            else ->  {
                super.toString()
            }
        }

    }

    /**
     * Keeps one session manager per DrmSettings value. Under a lock on primary, which must be
     * non-null (the kind 8 constructor sets a plain object), the manager is rebuilt only when the
     * settings differ by equals from the last ones seen. localConfig must be non-null, and a
     * missing DRM config or SDK below 18 gives SessionProvider.UNSUPPORTED.
     */
    fun getSessionManager(mediaEntry: MediaEntry): SessionProvider {
        val drmSettings = mediaEntry.localConfig!!.drmConfig
        if (drmSettings != null && DeviceInfo.SDK_VERSION >= 18) {
            val manager = synchronized(primary!!) {
                if (drmSettings != secondary as DrmSettings?) {
                    secondary = drmSettings
                    tertiary = buildDownloadRequest(drmSettings)
                }
                tertiary as SessionManager
            }
            return manager
        }
        return SessionProvider.UNSUPPORTED
    }

    /**
     * Returns the read position of the cursor created by the latest probeExtractor call, or -1
     * before the first one.
     */
    fun getPosition(): Long {
        val input = tertiary as InputCursor?
        return if (input != null) input.position else -1
    }

    /**
     * Rewinds the buffer so ParserUtils gives the parsers their type check from byte 0.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageType? {
        val buffer = Buffers.rewind(primary as ByteBuffer)
        return ParserUtils.getImageType(secondary as List<HeaderParser>, buffer)
    }

    /**
     * Kind 3 leaves all slots null, and kind 8 puts a plain lock object in primary. Kind 23 puts
     * the locale lock in tertiary, and every other kind sets up the per-thread map: an
     * AtomicReference starting at ThreadMaps.EMPTY plus a write lock in secondary.
     */
    constructor(kind: Int) {
        this.kind=kind
        when(kind){
            3->{
            }
            8->{
                primary=Any()
            }
            23->{
                tertiary=LockObject()
            }
            else->{
                primary= AtomicReference(ThreadMaps.EMPTY)
                secondary=Any()
            }
        }
    }

    /**
     * The thread whose id equals a_2.a writes tertiary directly without locking. Other threads
     * write under the lock in secondary: a known thread overwrites its slot in place, while a new
     * thread publishes a new map built by newWith. getValueForThread reads the reference without
     * locking.
     */
    fun setThreadValue(value:Any?){
        val threadId = Thread.currentThread().id
        if (threadId != androidx.compose.runtime.a_2.a) {
            synchronized(secondary as Any) {
                val threadMap = (primary as AtomicReference<ThreadMap>).get()
                val index = threadMap.find(threadId)
                if (index >= 0) {
                    threadMap.values[index] = value
                } else {
                    (primary as AtomicReference<ThreadMap>).set(threadMap.newWith(threadId, value))
                }
            }
        } else {
            tertiary=value
        }
    }

    /**
     * Mirrors setThreadValue: the a_2.a thread reads tertiary, and any other thread looks up its
     * own id. It returns null for a thread that has never stored a value.
     */
    fun getValueForThread(): Any? {
        if (Thread.currentThread().id == androidx.compose.runtime.a_2.a) {
            return tertiary
        } else {
            val threadMap = (primary as AtomicReference<ThreadMap>).get()
            val index = threadMap.find(Thread.currentThread().id)
            return if (index >= 0) threadMap.values[index] else null
        }

    }

    /**
     * Takes the list for key out of the map and removes this callback from it. The list is put
     * back only if callbacks remain, so a key whose last listener is removed disappears from the
     * map.
     */
    fun removeListener() {
        val registry = primary as ListenerRegistry
        val key = secondary as String
        val list = (registry.listeners as MutableMap<String, MutableList<ListenerCallback>>).remove(key)
        if (list != null) {
            list.remove(tertiary as ListenerCallback)
        }
        if (list != null && !list.isEmpty()) {
            (registry.listeners as MutableMap<String, MutableList<ListenerCallback>>)[key] = list
        }
    }

    /**
     * A fully specified range is looked up directly in the supported map, which may return null.
     * Any other range is resolved once and cached in tertiary, and a null result is cached too, so
     * a miss is not recomputed.
     */
    fun findCapabilities(range: RangeSpec): QualityCapabilities? {
        val fullySpecified = isFullySpecified(range)
        val map = (secondary as HashMap<RangeSpec, QualityCapabilities?>)
        if (fullySpecified) {
            return map[range]
        }
        val hashMap = (tertiary as HashMap<RangeSpec, QualityCapabilities?>)
        return if (hashMap.containsKey(range)) {
            hashMap[range]
        } else {
            val set = map.keys
            val contains = if (!isFullySpecified(range)) {
                // A partial range matches when some supported range has the same bit depth, or the
                // requested depth is 0. The encoding must also agree: 0 matches any encoding, and
                // 2 matches any except 1. For example, encoding 0 with depth 10 matches a
                // supported range with encoding 3 and depth 10.
                set.any {
                    ArgumentChecks.checkArgument(isFullySpecified(it), "Fully specified range is not actually fully specified.")
                    val requestedBitDepth = range.bitDepth
                    if (requestedBitDepth != 0 && requestedBitDepth != it.bitDepth) {
                        return@any false
                    }
                    ArgumentChecks.checkArgument(isFullySpecified(it), "Fully specified range is not actually fully specified.")
                    val requestedEncoding = range.encoding
                    if (requestedEncoding != 0 && ((requestedEncoding != 2 || it.encoding == 1) && requestedEncoding != it.encoding)) {
                        return@any false
                    }
                    true
                }
            } else {
                set.contains(range)
            }

            // A match builds capabilities over the requested partial range itself, not over the
            // supported range that matched, so the profiles provider sees the original request.
            val capabilities = if (!contains) {
                null
            } else {
                val provider = RangeProfilesProvider((primary as QuirkedProfilesProvider), range)
                QualityCapabilities(provider)
            }
            hashMap[range] = capabilities

            capabilities
        }
    }

    /**
     * Kind 17. Each null argument is replaced by a fixed default string; the default for
     * customValue comes from Base64-decoding a constant.
     */
    constructor(projectId: String?, applicationId: String?, customValue: String?) {
        kind=17
        primary = projectId ?: "onesignal-shared-public"

        secondary = applicationId ?: "YOUR_FIREBASE_APP_ID"

        val defaultValue = String(android.util.Base64.decode("QUl6YVN5QW5UTG41LV80TWMyYTJQLWRLVWVFLWFCdGd5Q3JqbFlV", 0))
        tertiary = customValue ?: defaultValue
    }

    /**
     * Kind 5. The format carries only the mime type and is handed to the track in initialize.
     */
    constructor(mimeType: String) {
        kind=5
        val s=FormatBuilder()
        s.mimeType = mimeType
        primary = androidx.media3.common.b_2(s)
    }

    /**
     * Kind 7. Uses an HDR-aware profiles provider if any supported range has encoding 3 with depth
     * 10, then wraps it with quirk handling. Only ranges that yield at least one quality are
     * stored in secondary, and tertiary starts empty as the cache for partial ranges.
     */
    constructor(cameraInfo: t_2) {
        kind=7
        HdrProfilesProvider.DEFAULT_CONFIG
        secondary=HashMap<RangeSpec, QualityCapabilities>()
        tertiary=HashMap<RangeSpec, QualityCapabilities?>()
        var profilesProvider: androidx.camera.core.impl.G_2 = cameraInfo.m()
        for (range in cameraInfo.a() as Set<RangeSpec>) {
            if (range.encoding == 3 && range.bitDepth == 10) {
                profilesProvider = HdrProfilesProvider(profilesProvider)
                break
            }
        }
        val quirks = cameraInfo.f()
        val holder = ValueHolder(profilesProvider, quirks)
        val deviceQuirks = DeviceQuirks.ALL
        primary = QuirkedProfilesProvider(holder, cameraInfo, deviceQuirks)

        for (range in cameraInfo.a() as Set<RangeSpec>) {
            val provider = RangeProfilesProvider((primary as QuirkedProfilesProvider), range)
            val capabilities = QualityCapabilities(provider)

            if (!ArrayList(capabilities.profilesByQuality.keys).isEmpty()) {
                (secondary as HashMap<RangeSpec, QualityCapabilities>)[range] = capabilities
            }
        }
    }

    /**
     * Kind 12. The factory supplies candidate readers to probeExtractor; secondary stays null
     * until a reader is chosen.
     */
    constructor(factory: ReaderFactory) {
        kind=12
        primary=factory
    }

    /**
     * Kind 10. Stores the Intent's data, action and type as primary, secondary and tertiary, which
     * toString prints.
     */
    constructor(intent: Intent) : this(intent.data, 10, intent.action, intent.type)

    /**
     * Kind 27. The store, the optional factory and the default extras are used by getViewModel.
     */
    constructor(store: g0_2, factory: e0_2?, extras: CreationValues) {
        kind=27
        primary=store
        secondary=factory
        tertiary=extras
    }

    /**
     * Kind 21. Each given code point sequence is matched from index 0 over its full length, with a
     * limit of one emoji, replaceAll true and a fresh collector.
     */
    constructor(repo: EmojiRepo, spanFactory: SpanFactory, glyphTester: GlyphTester, codePointSequences: Set<IntArray>) {
        kind=21
        primary = spanFactory
        secondary = repo
        tertiary = glyphTester
        if (!codePointSequences.isEmpty()) {
            for (codePoints in codePointSequences) {
                val text = String(codePoints, 0, codePoints.size)
                val collector = EmojiCollector(text, 2)
                findEmojiMatch(text, 0, text.length, 1, true, collector)
            }
        }
    }

    /**
     * Kind 22. Combines a pool, a factory for pool misses and a resetter applied on release, for
     * acquire and release.
     */
    constructor(pool: Pools.SimplePool<*>, factory: InstanceFactory<*>, resetter: InstanceResetter<*>) {
        kind=22
        tertiary = pool
        primary = factory
        secondary = resetter
    }

    /**
     * Returns the stored view model under key if it is an instance of modelClass, first passing it
     * to d() when the factory is an f0_2. Otherwise it creates a new one through the non-null
     * factory and stores it under key, then calls b() on any instance it replaced.
     */
    fun getViewModel(modelClass: ClassRef, key: String): c0_2 {
        val store = (primary as g0_2)
        val map = (store.a as LinkedHashMap<String, c0_2>)
        val existing = map[key]
        val factory = (secondary as e0_2?)
        // if the store already contains a ViewModel with the same key, it gets returned
        if (modelClass.isInstance(existing)) {
            if (factory is f0_2) {
                factory.d(existing!!)
            }
            return existing as c0_2
        }
        // The extras are copied before the key is added, so the shared CreationValues in tertiary
        // are never changed.
        val creationValues = MutableCreationValues(tertiary as CreationValues)
        creationValues.map[KeyHolder.VIEW_MODEL_KEY] = key
        // Tries c with the class reference first; on AbstractMethodError it falls back to a with
        // the Java class and extras, and then to b with the class only.
        val viewModel: c0_2 = try {
            factory!!.c(modelClass, creationValues)
        } catch (e: AbstractMethodError) {
            try {
                factory!!.a(JvmClasses.javaClassOf(modelClass), creationValues)
            } catch (e2: AbstractMethodError) {
                factory!!.b(JvmClasses.javaClassOf(modelClass))
            }
        }
        val previous = map.put(key, viewModel)
        if (previous != null) {
            previous.b()
        }
        return viewModel
    }

    /**
     * Collects every extension resource named after the plugin type from the context class loader,
     * or the system loader if there is none. PluginSelector picks a class name, which is then
     * instantiated through its no-argument constructor. A name equal to the default name in
     * secondary is swapped for its entry in DefaultPlugins.ALIASES.
     */
    fun loadPlugin(pluginType: Class<*>): Any? {
        val defaultName = secondary as String?
        var classLoader = Thread.currentThread().contextClassLoader
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader()
        }
        val resources = try {
            classLoader.getResources("mockito-extensions/" + pluginType.name)
        } catch (e: IOException) {
            throw IllegalStateException(StringUtil.withPrefix(pluginType, "Failed to load "), e)
        }
        try {
            val selector = PluginSelector(primary as PluginConfig, 27)
            val list = LinkedList<URL>()
            while (resources.hasMoreElements()) {
                list.add(resources.nextElement())
            }
            var className: String? = selector.selectPluginClass(list)
            if (className != null) {
                if (className == defaultName) {
                    tertiary as DefaultPlugins
                    className = DefaultPlugins.ALIASES[defaultName] as String?
                }
                return pluginType.cast(classLoader.loadClass(className).newInstance())
            }
            // Returns null when the selector picks nothing. Any failure while selecting or loading
            // is wrapped in IllegalStateException together with the resources being read.
            return null
        } catch (e: Exception) {
            throw IllegalStateException("Failed to load $pluginType implementation declared in $resources", e)
        }
    }

    /**
     * Calls run() on the previously posted object, if any, before creating the next one. The new
     * object is then posted at the front of the handler queue, and tertiary always holds the
     * latest one.
     */
    fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        (tertiary as b0_2?)?.run()
        val runnable = b0_2(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * The low two bits of matchStatus cache the glyph test: 0 means untested, 1 no glyph, 2 glyph
     * present, and bit 2 is kept. When the status is untested, the chars start..end are copied
     * into a per-thread reused StringBuilder and checked against the paint. For example, status 4
     * becomes 6 when a glyph exists and the method returns true.
     */
    fun updateEmojiState(charSequence: CharSequence, start: Int, end: Int, emojiMatch: EmojiInfo): Boolean {
        if ((emojiMatch.matchStatus and 3) == 0) {
            val glyphTester = (tertiary as GlyphTester) as PaintGlyphTester
            val item = emojiMatch.getMetadataItem()
            val offset = item.findFieldOffset(8)
            if (offset != 0) {
                (item.byteBuffer as ByteBuffer).getShort(offset + item.tablePosition)
            }
            val threadLocal = PaintGlyphTester.STRING_BUILDER
            if (threadLocal.get() == null) {
                threadLocal.set(StringBuilder())
            }
            val sb = threadLocal.get() as StringBuilder
            sb.setLength(0)
            for (index in start until end) {
                sb.append(charSequence[index])
            }
            val textPaint = glyphTester.textPaint
            val text = sb.toString()
            PaintInfo.API_LEVEL
            val hasGlyph = PaintChecks.hasGlyph(textPaint, text)
            // keep only the bit outside the match status mask
            val keptBits = emojiMatch.matchStatus and 4
            emojiMatch.matchStatus = if (hasGlyph) keptBits or 2 else keptBits or 1
        }
        return (emojiMatch.matchStatus and 3) == 2
    }

    /**
     * Creates a fresh input cursor on every call and stores it for getPosition. If a reader was
     * already chosen, the method returns before attach, so attach runs only for the call that
     * chooses one. With one candidate, that reader is taken without testing it.
     */
    @Throws(IOException::class)
    fun probeExtractor(
        defaultDataSource: DataReader,
        uri: Uri?,
        responseHeaders: Map<String, String>,
        position: Long,
        length: Long,
        output: OutputSink
    ) {
        val input = InputCursor(defaultDataSource, position, length)
        tertiary = input
        if (secondary != null) {
            return
        }
        val readers = (primary as ReaderFactory).createReaders(uri, responseHeaders)

        // Candidates are tried in order, and the first whose canRead returns true is kept. A
        // failed test must leave the cursor at position, because the next reader starts there, and
        // peekOffset is reset after every try.
        if (readers.size != 1) {
            for (reader in readers) {
                val canContinue = try {
                    if (reader.canRead(input)) {
                        secondary = reader
                        input.peekOffset = 0
                        break
                    }
                    secondary != null || input.position == position
                } catch (e: EOFException) {
                    // EOFException counts as "cannot read" rather than as an error. Any other
                    // throwable propagates after the same position check.
                    secondary != null || input.position == position
                } catch (th: Throwable) {
                    Checks.checkState(secondary != null || input.position == position)
                    input.peekOffset = 0
                    throw th
                }
                Checks.checkState(canContinue)
                input.peekOffset = 0
            }
            // If no candidate can read, the method throws with every reader's class name, for
            // example "None of the available extractors (A, B) could read the stream.". A null uri
            // makes uri!! throw instead.
            if (secondary == null) {
                val builder = StringBuilder("None of the available extractors (")
                DeviceInfo.SDK_VERSION
                val names = StringBuilder()
                for (index in readers.indices) {
                    names.append(readers[index].javaClass.simpleName)
                    if (index < readers.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                uri!!
                throw UnrecognizedInputFormatException(message, uri)
            }
        } else {
            secondary = readers[0]
        }
        (secondary as ContainerReader).attach(output)
    }

    /**
     * Scans start..end with a trie state machine over the repo's code points. Each step produces
     * action 1 (no match: restart one code point after matchStart), action 2 (advance) or action 3
     * (a match ended: report it). With replaceAll false, only sequences the paint cannot draw are
     * reported. Scanning stops after maxEmojiCount reports, or when the callback returns false.
     */
    fun findEmojiMatch(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: EmojiProcessCallback
    ): Any? {
        var position = start
        val primaryMatch = ProcessorStateMachine((secondary as EmojiRepo).root as TrieNode, false, null)
        var codePoint: Int = Character.codePointAt(charSequence, position)
        var numEmojis = 0
        var keepGoing = true
        var matchStart = position
        while (position < end && numEmojis < maxEmojiCount && keepGoing) {
            val children = primaryMatch.currentNode.children
            val node: TrieNode? = if (children == null) null else children.get(codePoint)
            val action: Int
            // A state other than 2 means no match is in progress, so only a child of the root can
            // start one.
            if (primaryMatch.state != 2) {
                if (node == null) {
                    primaryMatch.reset()
                    action = 1
                } else {
                    primaryMatch.state = 2
                    primaryMatch.currentNode = node
                    primaryMatch.currentDepth = 1
                    action = 2
                }
            } else if (node != null) {
                primaryMatch.currentNode = node
                primaryMatch.currentDepth++
                action = 2
            } else if (codePoint == 65038) {
                // U+FE0E text presentation selector
                primaryMatch.reset()
                action = 1
            } else if (codePoint != 65039) {
                val current = primaryMatch.currentNode
                if (current.data != null) {
                    if (primaryMatch.currentDepth == 1) {
                        if (!primaryMatch.isEmojiPresentation()) {
                            primaryMatch.reset()
                            action = 1
                        } else {
                            primaryMatch.flushNode = primaryMatch.currentNode
                            primaryMatch.reset()
                            action = 3
                        }
                    } else {
                        primaryMatch.flushNode = current
                        primaryMatch.reset()
                        action = 3
                    }
                } else {
                    primaryMatch.reset()
                    action = 1
                }
            } else {
                // U+FE0F emoji presentation selector
                action = 2
            }

            primaryMatch.lastCodepoint = codePoint
            if (action != 1) {
                if (action == 2) {
                    // Next character for the current match to examine for a potential emoji
                    position = Character.charCount(codePoint) + position
                    if (position < end) {
                        codePoint = Character.codePointAt(charSequence, position)
                    }
                    // Skips the update of matchStart, so matchStart stays at the first code point
                    // of the match being built.
                    continue
                }
                // Action 3 does not advance position, so the code point that ended the match is
                // examined again as the possible start of the next one.
                if (action != 3) {
                    continue
                }
                // Emit the flushed match
                if (replaceAll || !updateEmojiState(charSequence, matchStart, position, primaryMatch.flushNode.data)) {
                    // matchStart..position covers only the code points that were consumed into the
                    // match. numEmojis counts only sequences that were actually passed to the
                    // callback.
                    keepGoing = callback.handleEmoji(charSequence, matchStart, position, primaryMatch.flushNode.data)
                    numEmojis++
                }
            } else {
                // We did not find an emoji here
                position = Character.charCount(Character.codePointAt(charSequence, matchStart)) + matchStart
                // Restarting one code point after matchStart, rather than at position, means a
                // failed multi-code-point path is rescanned from its second code point.
                if (position < end) {
                    codePoint = Character.codePointAt(charSequence, position)
                }
            }
            matchStart = position
        }

        // A match still open when the text ends is reported under the same rules, including the
        // emoji presentation check for a single code point.
        if (primaryMatch.state == 2 && primaryMatch.currentNode.data != null
            && (primaryMatch.currentDepth > 1 || primaryMatch.isEmojiPresentation())
            && numEmojis < maxEmojiCount && keepGoing
            && (replaceAll || !updateEmojiState(charSequence, matchStart, position, primaryMatch.currentNode.data))
        ) {
            callback.handleEmoji(charSequence, matchStart, position, primaryMatch.currentNode.data)
        }
        // The result comes entirely from the callback, for example the collector's gathered
        // matches.
        return callback.getResult()
    }

}
