/*
 * Wraps one object in value with an integer type tag and implements many unrelated interfaces by
 * casting value to whatever each method needs. Depending on the constructor, value can be a popup
 * menu, content-info objects, a time-sync callback, a Paint, PDF fragments, a pointer-state map,
 * an InputStream, a buffer pool, a Lock and more. The secondary constructors choose the wrapped
 * object and its tag. Only dispatchCancelled, dispatchNewPage and toString branch on type, so
 * callers must use only the methods that match how the instance was built; any other method fails
 * with a ClassCastException.
 */
package wrapper

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.H0_2
import androidx.camera.core.impl.Config.OptionPriority
import androidx.camera.core.impl.X_2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.E_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.e0_2
import cameraconfig.ConfigDefaults
import classdata.ClassDataEntry
import classdata.ClassDataLookup
import collections.LongMap
import imageheader.EndOfFileException
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.internal.al
import com.pspdfkit.internal.nd
import com.pspdfkit.internal.p6_2
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.PdfThumbnailGrid
import com.pspdfkit.ui.PdfUiFragment
import content.ContentInfoHelper
import dash.TimeSyncCallback
import delegates.TaggedDelegate
import encoding.EncodingOptions
import encoding.FileEncoder
import events.ProcessedEvent
import extras.ViewModelExtras
import imageheader.HeaderByteReader
import inputcontent.PlatformInputContent
import keyboard.FocusTask
import loaders.DelegatingLoader
import loading.LoadCallback
import loading.LoadTask
import loading.TaskLoader
import logging.MediaLog
import lookup.PackageParts
import mapping.MapBuilder
import markers.Dispatchable
import names.ClassIdentifier
import newpage.NewPageCallback
import newpage.PageReadyDelivery
import objects.TaggedObject
import options.OptionFilter
import packages.PackagePartProvider
import page.NewPageSpec
import plugins.PluginClassReader
import plugins.PluginToggle
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerState
import pointer.PositionMapper
import pooling.BufferPool
import reflection.ModelType
import retry.LoadErrorAction
import storage.LockHandle
import support.CompositeHolder
import support.EventHolder
import tasks.HoverTask
import timesync.TimeSyncState
import transform.ValueFunction
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.locks.Lock
import org.mockito.exceptions.base.MockitoException

open class DispatchWrapper(val value: Any?, val type: Int) : FileEncoder, H0_2, androidx.camera.core.impl.q_2,
    androidx.core.view.d_2, androidx.core.view.f_2, LoaderFactory, ValueFunction, PageReadyDelivery, Dispatchable,
    ClassDataLookup, nd, HeaderByteReader, LoadCallback, LockHandle {

    /**
     * Picks the wrapped object from the tag alone: 15 gets a TaggedDelegate, 16 an empty LongMap,
     * 18 a TaggedObject, and any other tag gets g_2 built around a plain Any.
     */
    constructor(type: Int) : this(
        when (type) {
            15 -> TaggedDelegate(29)
            16 -> LongMap(null)
            18 -> TaggedObject(16)
            else -> androidx.camera.core.impl.g_2(Any())
        },
        type
    )

    /**
     * Finds the open entry whose b is menu and schedules a HoverTask for the entry after it, or
     * for null when menu is the last one. All pending callbacks on the handler are cleared first,
     * so only the newest hover stays queued.
     */
    override fun c(menu: androidx.appcompat.view.menu.k, item: androidx.appcompat.view.menu.m_2) {
        val popup = value as androidx.appcompat.view.menu.e_2
        val handler: Handler = popup.h
        handler.removeCallbacksAndMessages(null)
        val menus = popup.j
        val size = menus.size
        var menuIndex = -1
        for (i in 0 until size) {
            if (menu === (menus[i] as androidx.appcompat.view.menu.d_2).b) {
                menuIndex = i
                break
            }
        }
        // menu is not among the open entries, so nothing is scheduled, although earlier callbacks
        // have already been removed.
        if (menuIndex == -1) return
        val nextMenu = menuIndex + 1
        val menuToCheck =
            if (nextMenu < menus.size) menus[nextMenu] as androidx.appcompat.view.menu.d_2 else null
        val task = HoverTask(this, menuToCheck, item, menu, 1)

        // The task runs 200 ms from now; for example, an uptime of 10000 gives 10200. Posting with
        // menu as the token lets u cancel exactly this task.
        val l = SystemClock.uptimeMillis() + 200
        popup.h.postAtTime(task, menu, l)
    }

    /**
     * Removes only the callbacks posted with this menu as token, which is the delayed task that c
     * queues.
     */
    override fun u(menu: androidx.appcompat.view.menu.k, item: androidx.appcompat.view.menu.m_2) {
        (value as androidx.appcompat.view.menu.e_2).h.removeCallbacksAndMessages(menu)
    }

    /**
     * On API 30 and above, the decor view goes into E_2 with tag 9 and is also stored in its d.
     * Below API 30, a nested DispatchWrapper with tag 9 holds it. The outer tag is 10 either way.
     */
    constructor(decorView: View?) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            E_2(decorView, 9).also { it.d = decorView }
        } else {
            DispatchWrapper(decorView, 9)
        },
        10
    )

    constructor(store: ViewModelStore, factory: e0_2?, defaultCreationExtras: ViewModelExtras) : this(
        CompositeHolder(store, factory, defaultCreationExtras),
        13
    )

    constructor(insetsController: WindowInsetsController) : this(
        E_2(null, 9).also {
            it.e = insetsController
        },
        10
    )

    /**
     * Tag 6: value is the ContentInfo.Builder that M, l, setExtras and build cast and use.
     */
    constructor(clipData: ClipData, source: Int) : this(
        ContentInfoHelper.newBuilder(clipData, source),
        6
    )

    /**
     * API 25 and above uses PlatformInputContent; older versions keep the three values in a
     * CompositeHolder with tag 15.
     */
    constructor(uri: Uri, clip: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) PlatformInputContent(
            uri, clip, linkUri
        ) else CompositeHolder(
            uri, 15, clip, linkUri
        ),
        14
    )

    /**
     * Tag 7: value is a built ContentInfo, read by w, z, getFlags, getSource and toString.
     */
    constructor(contentInfoCompat: ContentInfo) : this(contentInfoCompat, 7)

    override fun M(i: Int) {
        ContentInfoHelper.setFlags(value as ContentInfo.Builder, i)
    }

    override fun w(): ContentInfo {
        return value as ContentInfo
    }

    override fun l(uri: Uri?) {
        ContentInfoHelper.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun z(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((value as ContentInfo.Builder).build())
    }

    /**
     * Any failure to resolve the time offset is logged and reported to the source with
     * update(true), and the load is never retried. A null callback skips only the report.
     */
    override fun onLoadError(
        task: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        val callback = value as TimeSyncCallback?
        if (callback != null) {
            val source = callback.source
            MediaLog.log("DashMediaSource", "Failed to resolve time offset.", error)
            source.update(true)
        }
        return TaskLoader.DONT_RETRY
    }

    override fun onLoadCompleted(task: LoadTask, elapsedMs: Long, durationMs: Long) {
        val callback = value as TimeSyncCallback?
        if (callback != null) {
            // The flag is read under the shared lock so that a write from another thread is seen.
            // If it is still false, the load counts as failed with a
            // ConcurrentModificationException as cause and takes the same reporting path as
            // onLoadError.
            val initialized = synchronized(TimeSyncState.lock) { TimeSyncState.initialized }
            if (!initialized) {
                val error = IOException(ConcurrentModificationException())
                val source = callback.source
                MediaLog.log("DashMediaSource", "Failed to resolve time offset.", error)
                source.update(true)
            } else {
                callback.onInitialized()
            }
        }
    }

    override fun onLoadCanceled(task: LoadTask, elapsedMs: Long, durationMs: Long, released: Boolean) {}

    /**
     * Paints the whole bitmap in place with the wrapped Paint and returns that same bitmap object.
     */
    override fun apply(input: Any?): Any? {
        val bitmap = input as Bitmap
        val canvas = Canvas(bitmap)
        canvas.drawRect(
            0F,
            0F,
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            value as Paint
        )
        return bitmap
    }

    override fun deliverTo(listener: p6_2) {
        listener.onNewPageReady(value as NewPageSpec)
    }

    /**
     * Clears the fragment's u container before adding, so the given view is the only child left in
     * it.
     */
    override fun setPdfView(view: View) {
        val fragment = value as PdfUiFragment
        fragment.u.removeAllViews()
        fragment.u.addView(view)
    }

    /**
     * Tag 19 forwards straight to a NewPageCallback. Every other tag goes through the
     * PdfThumbnailGrid and reaches d() only when i is true and d() is non-null; otherwise the call
     * is dropped silently.
     */
    fun dispatchCancelled() {
        when (type) {
            19 -> (value as NewPageCallback).onCancelled()
            else -> {
                val context = value as PdfThumbnailGrid
                if (context.i && context.d() != null) {
                    context.d().onCancelled()
                }
            }
        }
    }

    /**
     * Uses the same routing as dispatchCancelled, delivering newPage instead of a cancellation.
     */
    fun dispatchNewPage(newPage: NewPageSpec) {
        when (type) {
            19 -> (value as NewPageCallback).onNewPageReady(newPage)
            else -> {
                val context = value as PdfThumbnailGrid
                if (context.i && context.d() != null) {
                    context.d().onNewPageReady(newPage)
                }
            }
        }
    }

    /**
     * Keys the model by its qualified name, so class a.B maps to
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B". Every request for one class therefore
     * uses the same key in the holder. Classes without a qualified name are rejected.
     */
    fun getViewModel(modelClass: ModelType): ViewModel {
        val canonicalName = modelClass.qualifiedName()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return (value as CompositeHolder).obtain(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        )
    }

    fun hideSoftInputCoroutine() {
        (value as View?)?.let {
            val inputManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun requestInputFocus() {
        val context = value as View?
        if (context == null) return
        else {
            // Editors and edit-mode views request focus themselves. Otherwise the view that
            // currently has focus in the hierarchy is used, falling back to the
            // android.R.id.content view.
            val existingView: View? =
                if (context.isInEditMode || context.onCheckIsTextEditor()) {
                    context.requestFocus()
                    context
                } else {
                    context.rootView.findFocus()
                }
            val focusedView = existingView
                ?: context.rootView.findViewById<View>(android.R.id.content)
            // Without window focus the FocusTask is dropped. Posting runs it after the current
            // message, not inline.
            if (focusedView == null || !focusedView.hasWindowFocus()) return
            focusedView.post(
                FocusTask(
                    focusedView,
                    1
                )
            )
        }
    }

    /**
     * Builds a LongMap of PointerChange keyed by pointer id, pairing each new sample with the last
     * stored state for that id. value is a LongMap of PointerState that persists across calls, so
     * every event depends on the ones before it.
     */
    fun producePointerEvent(event: EventHolder, positionMapper: PositionMapper): ProcessedEvent {
        val changes = event.payload as List<*>
        val size = changes.size
        val result = LongMap(size)
        val count = changes.size
        for (i in 0 until count) {
            val data = changes[i] as PointerEventData
            val previousStates = value as LongMap
            val state = previousStates.get(data.id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its current uptime and position as the
            // previous ones, with previousDown false. Its first change therefore shows a press
            // with zero movement.
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The stored state keeps positionOnScreen, which is passed through
                // positionMapper's B here, while a fresh pointer uses data.position directly.
                previousPosition = (positionMapper as androidx.compose.ui.platform.d_2).B(state.positionOnScreen)
                previousUptime = state.uptime
                previousDown = state.down
            }
            result.put(
                data.id,
                PointerChange(
                    data.id, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown, data.type, data.historical,
                    data.scrollDelta, data.originalPosition
                )
            )
            // State is kept only while the pointer is down; an up removes the id, so a later press
            // with the same id starts fresh.
            if (data.down) {
                previousStates.put(data.id, PointerState(data.uptime, data.positionOnScreen, data.down))
            } else {
                previousStates.remove(data.id)
            }
        }
        return ProcessedEvent(11, result, event)
    }

    constructor(newPage: NewPageSpec?) : this(newPage, 20) {
        al.a(newPage, "newPage")
    }

    /**
     * Copies the builder's contents into a new HashMap and wraps it read-only, so later changes to
     * the builder do not show through.
     */
    constructor(builder: MapBuilder) : this(
        Collections.unmodifiableMap(HashMap(builder.contents)),
        23
    )

    override fun readUInt8(): Short {
        // read() returns 0 to 255, or -1 at end of stream; -1 becomes EndOfFileException.
        val ch = (value as InputStream).read()
        if (ch == -1) throw EndOfFileException()
        return ch.toShort()
    }

    /**
     * Returns the number of bytes actually skipped, with a negative request giving 0. When skip
     * makes no progress, one byte is read to tell a stall from end of stream: -1 stops, otherwise
     * that byte counts. Example: b=10, skip gives 4, then 0, then read returns a byte, then skip
     * gives 5, for a total of 10.
     */
    override fun skip(b: Long): Long {
        if (b < 0) return 0L
        var remaining = b
        while (remaining > 0) {
            val skipped = (value as InputStream).skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else if ((value as InputStream).read() == -1) {
                break
            } else {
                remaining--
            }
        }
        return b - remaining
    }

    override fun readBytes(l: Int, b: ByteArray): Int {
        var offset = 0
        var bytesRead = 0
        // Reads until l bytes arrive or the stream ends. A short stream returns fewer than l; only
        // an end with nothing read throws.
        while (offset < l && { bytesRead = (value as InputStream).read(b, offset, l - offset); bytesRead != -1 }()) {
            offset += bytesRead
        }
        if (offset == 0 && bytesRead == -1) throw EndOfFileException()
        return offset
    }

    override fun readUInt16(): Int {
        // Kotlin evaluates left to right, so the first byte is the high one: 0x12 then 0x34 gives
        // 0x1234.
        return readUInt8().toInt() shl 8 or readUInt8().toInt()
    }

    /**
     * Copies the stream into file through a 65536-byte buffer borrowed from the pool. An
     * IOException returns false and is logged when the tag is loggable at level 3, which is
     * Log.DEBUG.
     */
    override fun encode(data: Any?, file: File, options: EncodingOptions?): Boolean {
        val stream = data as InputStream
        val byteArrayPool = value as BufferPool
        val buffer = byteArrayPool.get(65536, ByteArray::class.java) as ByteArray

        var fos: OutputStream? = null
        return try {
            fos = FileOutputStream(file)
            var bytesRead: Int
            while (stream.read(buffer)
                    .also { bytesRead = it } != -1
            ) {
                fos.write(buffer, 0, bytesRead)
            }
            // Closing inside try makes a failed close count as an encode failure; the close in
            // finally is then a second call on the same stream.
            fos.close()
            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            try {
                fos?.close()
            } catch (ignored: IOException) {
            }
            // The buffer goes back to the pool on every path, including failure, so the pool gets
            // back each buffer it handed out.
            byteArrayPool.put(buffer)
        }
    }

    /**
     * These option queries all pass this instance to ConfigDefaults, while d returns the fixed
     * X_2.d.
     */
    override fun A(option: androidx.camera.core.impl.c_2): Boolean {
        return ConfigDefaults.contains(this, option)
    }

    override fun D(option: androidx.camera.core.impl.c_2, priority: OptionPriority): Any? {
        return ConfigDefaults.retrieveWithPriority(this, option, priority)
    }

    override fun L(option: androidx.camera.core.impl.c_2): Set<*> {
        return ConfigDefaults.priorities(this, option)
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun createLoader(registry: LoaderRegistry?): Loader {
        return DelegatingLoader(value as TaggedDelegate)
    }

    override fun a0(option: androidx.camera.core.impl.c_2): OptionPriority {
        return ConfigDefaults.priorityOf(this, option)
    }

    override fun b0(option: androidx.camera.core.impl.c_2, defaultValue: Any?): Any? {
        return ConfigDefaults.retrieveOrDefault(this, option, defaultValue)
    }

    override fun F(option: androidx.camera.core.impl.c_2): Any? {
        return ConfigDefaults.retrieve(this, option)
    }

    override fun f(matcher: OptionFilter) {
        ConfigDefaults.find(this, matcher)
    }

    override fun d(): androidx.camera.core.impl.A_2 {
        return X_2.d
    }

    override fun lock() {
        (value as Lock).lock()
    }

    override fun unlock() {
        (value as Lock).unlock()
    }

    override fun getPdfParameters(): Bundle? {
        val config = value as PdfUiFragment
        return config.arguments
    }

    /**
     * Replaces t with a new instance while keeping its state. The current state is saved under
     * "activityState" into the bundle from U(), and the document goes into a static field. The
     * existing PdfFragment is removed through a child-fragment transaction. The old t is paused,
     * stopped and destroyed, and the new one is created, started and resumed in that order.
     */
    override fun performApplyConfiguration(configuration: PdfActivityConfiguration) {
        val concreteFragment = value as PdfUiFragment
        val activityState = Bundle()
        concreteFragment.t.onSaveInstanceState(activityState, true, true)
        concreteFragment.U().putBundle("activityState", activityState)

        com.pspdfkit.internal.ui.e_2.retainedDocument = concreteFragment.t.document
        val existingFragment: PdfFragment? = concreteFragment.t.fragment
        val activityHost = concreteFragment.v
        if (existingFragment != null) {
            val childFragmentManager = (activityHost.value as PdfUiFragment).childFragmentManager
            val transaction = androidx.fragment.app.a_2(childFragmentManager)
            transaction.j(existingFragment)
            transaction.g(false)
        }
        // Teardown runs in reverse lifecycle order before replacement. The new instance gets null
        // in onCreate, so the saved state reaches it only through the bundle stored above.
        concreteFragment.t.onPause()
        concreteFragment.t.onStop()
        concreteFragment.t.onDestroy()
        concreteFragment.t = com.pspdfkit.internal.ui.e_2(
            concreteFragment.requireActivity() as AppCompatActivity,
            concreteFragment,
            activityHost
        )
        concreteFragment.t.onCreate(null)
        concreteFragment.t.onStart()
        concreteFragment.t.onResume()
    }

    override fun getFragmentManager(): FragmentManager {
        return (value as PdfUiFragment).childFragmentManager
    }

    override fun j(): Set<*> {
        return ConfigDefaults.listOptions(this)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(value as ContentInfo.Builder, bundle)
    }

    override fun find(classId: ClassIdentifier): ClassDataEntry? {
        // Searches every package part for packageFqName and returns the first hit from a c_2
        // part's l lookup. Other part types are skipped, and null means no part had classId.
        val packageName = classId.packageFqName
        for (part in PackageParts.collect(value as PackagePartProvider, packageName) as ArrayList<*>) {
            if (part is kotlin.reflect.jvm.internal.impl.serialization.deserialization.c_2) {
                val classData = part.l.find(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * The first URL that yields an enabled implementation wins, and URLs without one are skipped.
     */
    fun findPluginImplementation(urls: LinkedList<*>): String? {
        for (entry in urls) {
            val url = entry as URL?
            var stream: InputStream? = null
            try {
                stream = url!!.openStream()
                // A URL whose stream yields no implementation moves on to the next URL, and
                // finally still runs for it.
                val implementation = PluginClassReader.readImplementation(stream) ?: continue
                // An implementation that the plugin switch disables is skipped.
                if (!(value as PluginToggle).isEnabled(implementation)) continue
                return implementation
            } catch (e: Exception) {
                // Any failure, including a null entry in the list, is rethrown as a
                // MockitoException naming the URL.
                throw MockitoException("Problems reading plugin implementation from: $url", e)
            } finally {
                com.bumptech.glide.d_2.h(stream)
            }
        }
        return null
    }

    override fun toString(): String {
        // Only tag 7, where value is a ContentInfo, gets the custom form; every other tag uses the
        // inherited toString.
        return when (type) {
            7 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> super.toString()
        }
    }
}
