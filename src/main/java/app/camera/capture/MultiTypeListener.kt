/*
 * Bundles many unrelated callback interfaces into one object that holds a target and an integer
 * kind. Each callback casts the target to the type it needs and acts on it. Where one method
 * serves several callbacks, kind picks the branch, and unmatched kinds fall to an else branch. The
 * secondary constructors keep only one of their arguments as target and fix the kind, so the
 * analytics callbacks can be reached through invoke. A target of the wrong type for the chosen
 * kind ends in a ClassCastException at the first cast.
 */
package app.camera.capture

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.widget.Toast
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Metadata
import com.garreno.app.ui.cast.ChooseCastMethodFragment
import com.garreno.app.ui.stories.camera.StoriesCameraFragment
import com.garreno.app.utils.cast.CastPlayStatus
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.User
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.pspdfkit.internal.ji
import com.pspdfkit.internal.l1_2
import com.pspdfkit.internal.n1_2
import com.pspdfkit.internal.ui.audio.AudioVisualizerView
import com.pspdfkit.internal.ui.inspector.ColorPreviewView
import com.pspdfkit.internal.v0_2
import com.pspdfkit.internal.ve
import com.pspdfkit.internal.y7_2
import com.pspdfkit.ui.actionmenu.ActionMenuItem
import com.pspdfkit.ui.dialog.DocumentPrintDialog
import com.pspdfkit.ui.dialog.DocumentSharingDialog
import java.io.IOException
import java.nio.ByteBuffer
import okhttp3.Call
import okhttp3.EventListener
import actionmenu.ActionMenuEntry
import activityresult.ResultCallback
import analytics.AnalyticsListener
import analytics.EventTime
import analytics.MetricsListener
import annotation.AnnotationModel
import annotationeditor.AnnotationEditor
import castmapping.CastStatusCases
import castutils.CastLauncher
import common.Holder
import exoplayer.ComponentListener
import exoplayer.DecoderCounters
import futures.FutureUtils
import inspector.SelectionListener
import inspector.ValueChangeListener
import inspectorvalues.InspectorValue
import lists.ListStore
import mediasource.LoadInfo
import mediasource.MediaLoadData
import mediautil.ListenerEvent
import mediautil.ValueSink
import observers.ApplyObserver
import pickers.SelectionView
import player.PlayerListener
import printing.PrintOptions
import processing.OutputConfig
import processing.OutputSurface
import processing.SettableResult
import processing.SurfaceEdge
import reactive.ValueConsumer
import reactive.ValuePredicate
import shared.PictureTaker
import subtitle.TimedCues
import androidx.media3.common.text.CueGroup
import transformutil.TransformMath
import v4.CameraExecutors

/**
 * Carries one of several callback behaviours, chosen by [kind], acting on [target].
 */
class MultiTypeListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : androidx.camera.core.impl.M_2, ValuePredicate<Any?>, EventListener.Factory, ValueConsumer<Any?>, ValueSink<Any?>,
    y7_2.b_2, CallbackToFutureAdapter.Resolver<Any?>, CastStateListener, v0_2.a_2, l1_2.a_2, RotationListener,
    ListenerEvent<Any?>, ResultCallback<Any?>, ValueChangeListener, ColorPreviewView.a_2, SelectionListener {

    /**
     * Keeps only the decoder counters as target under kind 25, so invoke can later add their
     * buffer counts to a metrics listener.
     */
    constructor(eventTime: EventTime?, counters: DecoderCounters?) : this(counters, 25)

    /**
     * Keeps only the load data under kind 24, so invoke can copy its data type as the I/O error
     * type.
     */
    constructor(
        eventTime: EventTime?,
        loadInfo: LoadInfo?,
        loadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(loadData, 24)

    /**
     * Keeps the value under kind 26, which invoke handles in its else branch.
     */
    constructor(eventTime: EventTime?, value: Any?, timestamp: Long) : this(value, 26)

    override fun a(i: Int) {
        (target as com.pspdfkit.ui.inspector.views.d_2).d(i)
    }

    /**
     * Kinds 4, 5 and 14 have their own branches, and every other kind replaces the ListStore's
     * items with the given list, which may be null.
     */
    override fun accept(o: Any?) {
        when (kind) {
            4 -> (target as AudioVisualizerView).setSamples(o as ByteBuffer?)
            5 -> (target as ImmutableList.Builder<TimedCues>).add(o as TimedCues)
            14 -> {
                // The target is a holder, so the annotation is read at call time rather than when
                // this listener was built.
                val annotation = (target as Holder).value as AnnotationModel
                (annotation.document.getAnnotationProvider() as n1_2).k(annotation)
            }
            else -> (target as ListStore).items = o as List<*>?
        }
    }

    /**
     * The returned string is the resolver's tag, and CallbackToFutureAdapter uses it only to
     * describe the future it creates.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            // Links the wrapped future to the completer on a direct executor. The false flag and
            // the returned tag mark cancellation of the new future as not reaching the source.
            9 -> {
                val executor = CameraExecutors.directExecutor()
                val future = target as ListenableFuture<*>
                FutureUtils.propagate(false, future, completer, executor)
                return "nonCancellationPropagating[$future]"
            }
            // Stores the completer so the SettableResult can complete the future itself later.
            17 -> {
                val result = target as SettableResult
                result.completer = completer
                return "SettableFuture hashCode: " + result.hashCode()
            }
            else -> {
                (target as OutputSurface).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Kind 0 counts the image and then hands the reader on, and every other kind treats the reader
     * as the source of one captured picture.
     */
    override fun b(reader: androidx.camera.core.impl.N_2) {
        when (kind) {
            0 -> {
                val wrapper = target as ImageReaderWrapper
                // The count is changed under the wrapper's lock because handleImage and other
                // callers may read it from other threads.
                synchronized(wrapper.lock) {
                    wrapper.imageCount++
                }
                wrapper.handleImage(reader)
            }
            else -> {
                val picture = target as PictureTaker
                try {
                    // The reader may return null or throw IllegalStateException. Both are reported
                    // as ERROR_CAPTURE_FAILED, and only the thrown case carries a cause.
                    val image = reader.a()
                    if (image != null) {
                        picture.onImageCaptured(image)
                    } else {
                        picture.onCaptureFailed(ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", null))
                    }
                } catch (e: IllegalStateException) {
                    picture.onCaptureFailed(ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", e))
                }
            }
        }
    }

    override fun onValueChanged(value: InspectorValue?) {
        (target as com.pspdfkit.ui.inspector.views.e_2).c(value, true)
    }

    override fun create(call: Call): EventListener = target as EventListener

    override fun onSelected(view: SelectionView?, index: Int) {
        (target as com.pspdfkit.ui.inspector.views.b_2).c(index, true)
    }

    /**
     * Each output config is turned into one relative rotation for its surface edge. For example, a
     * rotation of 0 against a config of 90 gives -90, which normalizes to 270. A mirrored config
     * flips the sign first, so the same case gives 90.
     */
    override fun onRotationChanged(rotation: RotationInfo) {
        for ((key, value) in target as Map<*, *>) {
            val config = key as OutputConfig
            var degrees = rotation.rotationDegrees - config.rotationDegrees
            if (config.mirrored) {
                degrees = -degrees
            }
            val bounds: RectF = TransformMath.normalizedRect
            // Normalize into the range 0..359
            val normalized = (degrees % 360 + 360) % 360
            (value as SurfaceEdge).updateTransformation(normalized, -1)
        }
    }

    /**
     * Adds the target observer to the shared observer collection under its lock. The collection is
     * replaced by a new list with the observer appended, so any list already handed out stays
     * unchanged.
     */
    fun updateApplyObservers() {
        val observer = target as ApplyObserver
        synchronized(androidx.compose.runtime.snapshots.d_2.c) {
            androidx.compose.runtime.snapshots.d_2.h = (
                androidx.compose.runtime.snapshots.d_2.h as Iterable<*>).plus(
                observer
            )
        }
    }

    /**
     * Dispatches one player or analytics event to the listener passed in, using the value this
     * object was built with.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            20 -> (o as PlayerListener).onCues(target as CueGroup)
            21 -> (o as PlayerListener).onMediaMetadataChanged((target as ComponentListener).player.mediaMetadata)
            22 -> (o as PlayerListener).onMetadata(target as Metadata)
            24 -> {
                val listener = o as MetricsListener
                listener.ioErrorType = (target as MediaLoadData).dataType
            }
            25 -> {
                val listener = o as MetricsListener
                val counters = target as DecoderCounters
                // The counts are added rather than assigned, so the listener's totals grow with
                // each decoder event.
                listener.droppedFrames += counters.droppedBuffers
                listener.playedFrames += counters.renderedBuffers
            }
            // The listener has nothing to do for this event
            else -> o as AnalyticsListener
        }
    }

    /**
     * Mirrors the cast state into the fragment and reacts to two state values. State 3 only
     * reports through a toast, state 4 tries to start casting and then closes the dialog, and
     * other values only update castConnected.
     */
    override fun onCastStateChanged(state: Int) {
        val fragment = target as ChooseCastMethodFragment
        fragment.castConnected.value = state == 3
        if (state != 3) {
            if (state == 4) {
                val castContext: CastContext? = fragment.castContext
                // Casting is attempted only when the fragment has a cast context, and otherwise no
                // status is produced.
                val status: CastPlayStatus? = if (castContext != null) {
                    val context: Context = fragment.requireContext()
                    val lesson = fragment.lessonArg.value as Lesson?
                    val post = fragment.postArg.value as Post?
                    val user: User? = fragment.userViewModel().currentUser()
                    CastLauncher.startCasting(castContext, context, lesson, post, user?.api_token)
                } else {
                    null
                }
                // The status ordinal is mapped through the case table. A missing status gives -1,
                // which falls to the else branch like any mapped value outside 1 to 3.
                val branch = if (status == null) {
                    -1
                } else {
                    CastStatusCases.`$SwitchMap$com$edm$app$utils$cast$CastPlayStatus`[status.ordinal]
                }
                when (branch) {
                    1 -> Toast.makeText(fragment.requireContext(), fragment.getString(2132017405), Toast.LENGTH_SHORT).show()
                    2 -> Toast.makeText(fragment.requireContext(), fragment.getString(2132017412), Toast.LENGTH_SHORT).show()
                    3 -> fragment.userViewModel().setCastItem(null)
                    else -> Toast.makeText(fragment.requireContext(), fragment.getString(2132017412), Toast.LENGTH_SHORT).show()
                }
                // The dialog is closed whichever branch ran above.
                fragment.dialogController().close()
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(2132017406), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true when the entry's type differs by identity from the target type, so a filter
     * using it keeps every other entry type.
     */
    override fun test(o: Any?): Boolean =
        (o as ActionMenuEntry).type !== target as ActionMenuItem.MenuItemType

    override fun onResult(o: Any?) {
        val uri = o as Uri?
        val fragment = target as StoriesCameraFragment
        // A null result makes no call to the fragment.
        if (uri != null) {
            fragment.onMediaPicked(uri, false)
        }
    }

    override fun a(editor: v0_2?, dismissed: Boolean) {
        val annotationEditor = target as AnnotationEditor
        // The dismissal is reported only when the editor has a listener, and the dismissed flag is
        // passed through unchanged.
        annotationEditor.listener?.onAnnotationEditorDismissed(annotationEditor, dismissed)
    }

    override fun a(dialog: y7_2?) {
        when (kind) {
            // The print dialog wraps the chosen sharing options in PrintOptions and dismisses
            // itself whether or not a listener is set.
            6 -> {
                val printDialog = target as DocumentPrintDialog
                val listener = printDialog.t
                if (listener != null) {
                    listener.onAccept(PrintOptions(printDialog.v.sharingOptions))
                }
                printDialog.dismiss()
            }
            else -> {
                val sharingDialog = target as DocumentSharingDialog
                val listener = sharingDialog.t
                // The sharing dialog passes its options on unchanged and dismisses only when a
                // listener is present.
                if (listener != null) {
                    listener.onAccept(sharingDialog.v.sharingOptions)
                    sharingDialog.dismiss()
                }
            }
        }
    }

    override fun a(propertyId: Int, oldValue: Any?, newValue: Any?) {
        val annotation = target as AnnotationModel
        // Each registered property listener receives the same change, in the collection's
        // iteration order.
        for (listener in annotation.propertyListeners as ve<ji>) {
            listener.onAnnotationPropertyChange(annotation, propertyId, oldValue, newValue)
        }
    }
}
