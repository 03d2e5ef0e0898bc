/*
 * One class implements many unrelated callback interfaces. Each override casts target, payload and
 * extra to the types it needs and forwards them to a helper, so the constructor arguments must
 * match the interface the instance is used as. A mismatch fails with ClassCastException only when
 * that callback fires. Only accept, then and a(emitter) branch on kind; the other overrides ignore
 * it.
 */
package pdf.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Log

import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter

import callbacks.ValueConsumer
import callbacks.ValueMapper
import camera.SurfaceRequest
import camera.TransformationInfo
import camera.TransformationInfoListener
import cameraview.CaptureResultCallback
import cameraview.SurfaceImplementation
import events.ListenerEvent
import imaging.BitmapOptions
import logging.Logger
import model.ActionResult
import model.BitmapRequest
import model.BitmapSource
import player.PlayerListener
import processing.DocumentProcessor
import render.BitmapHost
import render.ToggleTarget
import search.SearchResultDelegate
import support.SearchSession
import support.StateHolder
import tasks.ResultForwarder
import v4.ExecutorProvider

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.datastructures.Range
import com.pspdfkit.internal.ak
import com.pspdfkit.internal.al
import com.pspdfkit.internal.annotations.note.ui.NoteReplyStatusDialogView
import com.pspdfkit.internal.bk
import com.pspdfkit.internal.br_2
import com.pspdfkit.internal.ch
import com.pspdfkit.internal.ck
import com.pspdfkit.internal.f3_2
import com.pspdfkit.internal.hi
import com.pspdfkit.internal.je
import com.pspdfkit.internal.jni.NativeCompareOptionsFlags
import com.pspdfkit.internal.jni.NativeDocumentSaveFlags
import com.pspdfkit.internal.jni.NativeDocumentSaveOptions
import com.pspdfkit.internal.jni.NativeDocumentSearcher
import com.pspdfkit.internal.jni.NativeDocumentSearcherQuery
import com.pspdfkit.internal.jni.NativeProcessor
import com.pspdfkit.internal.lc_2
import com.pspdfkit.internal.ld
import com.pspdfkit.internal.mg
import com.pspdfkit.internal.nh
import com.pspdfkit.internal.o3
import com.pspdfkit.internal.on
import com.pspdfkit.internal.qh
import com.pspdfkit.internal.r1_2
import com.pspdfkit.internal.r9
import com.pspdfkit.internal.s1_2
import com.pspdfkit.internal.v9_2
import com.pspdfkit.internal.vi
import com.pspdfkit.internal.views.document.DocumentView
import com.pspdfkit.internal.w2_2
import com.pspdfkit.internal.wc_2
import com.pspdfkit.internal.wg
import com.pspdfkit.internal.xi
import com.pspdfkit.internal.xl
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.PdfOutlineView
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant

import java.io.File
import java.io.OutputStream
import java.util.ArrayList
import java.util.EnumSet

// Shared callback; which callback it acts as is selected by [kind].
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : RemoteSessionTask, ListenerEvent, ControllerTask,
    OnFailureListener, CallbackToFutureAdapter.Resolver<Any?>, TransformationInfoListener,
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, ValueConsumer,
    NoteReplyStatusDialogView.b_2,
    io.reactivex.d_2,
    ValueMapper,
    s1_2.a_2, ck.c_2, je.a_2, io.reactivex.j_2,
    SynchronizationGuard.CriticalSection<Any?>
{
    /**
     * Builds the form that run(request) expects, with the stub as target, the receiver as payload
     * and args as extra. The command is not stored.
     */
    constructor(
        stub: SessionStub,
        command: SessionCommand,
        args: Bundle?,
        receiver: ResultReceiver?
    ) : this(stub, 2, receiver, args)

    override fun a() {
        s1_2.b(target as s1_2, payload as ArrayList<Any?>, extra as s1_2.a_2)
    }

    /**
     * The kind selects the handler. Any kind other than 11, 12, 15, 17 or 19, for example 5, falls
     * to the last branch and treats o as a Boolean.
     */
    override fun accept(o: Any?) {
        when (kind) {
            11 -> {
                val bitmap = o as Bitmap
                ak.b(target as BitmapHost, payload as bk, extra as BitmapRequest, bitmap)
            }
            12 -> {
                val result = o as ActionResult
                f3_2.b(target as f3_2, payload as Context, extra as o3, result)
            }
            15 -> {
                val bitmap = o as Bitmap
                val targ = payload as ArrayList<Any?>
                on.c(target as on, targ, extra as Rect, bitmap)
            }
            17 -> {
                val enabled = o as Boolean
                r9.b(target as r9, payload as ToggleTarget, extra as v9_2, enabled)
            }
            19 -> {
                val result = o as ActionResult
                w2_2.c(target as w2_2, payload as Context, extra as o3, result)
            }
            else -> {
                val enabled = o as Boolean
                xl.b0(target as xl, payload as Uri, extra as com.pspdfkit.document.g_2, enabled)
            }
        }
    }

    /**
     * The incoming bitmap o and the stored bitmap in payload are both passed to r1_2.b along with
     * the options, and its return value is the mapped result.
     */
    override fun apply(o: Any?): Any? {
        val e = extra as BitmapOptions
        val bitmap = o as Bitmap
        return r1_2.b(target as BitmapSource, payload as Bitmap, e, bitmap)
    }

    /**
     * The capture callback holds the completer and completes the future. It is also appended to
     * the shared list in extra before it is attached, and the returned string serves as the
     * future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        target as androidx.camera.view.a_2
        val futureContribList = payload as androidx.camera.core.impl.t_2
        val callback = CaptureResultCallback(completer, futureContribList)
        (extra as MutableList<Any?>).add(callback)
        futureContribList.i(ExecutorProvider.callbackExecutor(), callback)
        return "waitForCaptureResult"
    }

    /**
     * The stream state is cleared and set to IDLE only while it still refers to this session. If
     * another session has replaced it, the loop ends and leaves that session's state alone.
     */
    fun cancelCapture() {
        val streamState = (target as androidx.camera.view.d_2).b.g
        var session: androidx.camera.view.a_2
        do {
            session = payload as androidx.camera.view.a_2
            if (streamState.compareAndSet(session, null)) {
                session.b(PreviewView.StreamState.IDLE)
                break
            }
        } while (streamState.get() === session)
        // Any pending future is cancelled without interrupting it, then cleared so a repeat call
        // skips it.
        val pending = session.e
        if (pending != null) {
            pending.cancel(false)
            session.e = null
        }
        (extra as androidx.camera.core.impl.u_2).m().d(session)
    }

    /**
     * The request is dispatched at once. The result is forwarded only when a receiver was
     * supplied, and it runs on the direct executor, which is the thread that completes the future.
     */
    override fun run(request: ControllerRequest) {
        val delegate = target as SessionStub
        val fut = delegate.session.dispatch(request)
        val inner = payload as ResultReceiver?
        if (inner != null) {
            fut.addListener(ResultForwarder(10, fut, inner), MoreExecutors.directExecutor())
        }
    }

    /**
     * Copies the crop rect, rotation, target rotation, resolution, facing flag and mirroring into
     * the preview transform, sets previewView.e, then calls previewView.b().
     */
    override fun onTransformationInfoUpdate(info: TransformationInfo) {
        val owner = target as androidx.camera.view.d_2
        Logger.debug("PreviewView", "Preview transformation info updated. $info")
        val isFrontFacing = (payload as androidx.camera.core.impl.u_2).i().d() == 0
        val previewView = owner.b
        val transform = previewView.d
        val resolution = (extra as SurfaceRequest).resolution
        Logger.debug("PreviewTransform", "Transformation info set: $info $resolution $isFrontFacing")
        transform.b = info.cropRect
        transform.c = info.rotationDegrees
        val targetRotation = info.targetRotation
        transform.d = targetRotation
        transform.a = resolution
        transform.e = isFrontFacing
        transform.f = info.mirroring
        // previewView.e is false only when a target rotation is given and the implementation is
        // not a SurfaceImplementation, null included. For example, 90 with no implementation gives
        // false, and -1 always gives true.
        if (targetRotation != -1) {
            val implementation = previewView.c
            if (implementation == null || implementation !is SurfaceImplementation) {
                previewView.e = false
            } else {
                previewView.e = true
            }
        } else {
            previewView.e = true
        }
        previewView.b()
    }

    /**
     * Runs as the critical section of a synchronization guard and returns whatever the scheduler
     * helper returns.
     */
    override fun execute(): Any? {
        val context = payload as TransportContext
        val event = extra as EventInternal
        return LibraryLambdas.scheduleCriticalSection(target as DefaultScheduler, context, event)
    }

    /**
     * The command is turned into a Bundle and sent with the controller's stub and the caller's
     * sequence number. extra may be null, and a RemoteException from the send propagates.
     */
    @Throws(RemoteException::class)
    override fun run(session: RemoteSession, sequence: Int) {
        val controller = target as ControllerImpl
        val descriptor = (payload as SessionCommand).toBundle()
        session.sendCommand(controller.stub, sequence, descriptor, extra as Bundle?)
    }

    /**
     * Passes the current index from target's state, then the one from payload's state, plus the
     * optional Int in extra to the listener.
     */
    override fun invoke(o: Any?) {
        (o as PlayerListener).onUpdate(
            ((target as StateHolder).state as PlaybackSnapshot).current.index,
            ((payload as StateHolder).state as PlaybackSnapshot).current.index,
            extra as Int?
        )
    }

    /**
     * Turns an install failure into a session state for the module. The error code comes from
     * SplitInstallException, or is -100 for any other exception.
     */
    override fun onFailure(e: Exception) {
        val module = target as String
        val status = extra as androidx.lifecycle.J_2
        Log.i("DynamicInstallManager", "Error requesting install of $module: " + e.message)
        val state = SplitInstallSessionState.create(
                0,
                6,
                if (e is SplitInstallException) e.errorCode else -100,
                0L,
                0L,
                com.bumptech.glide.d_2.B(module),
                emptyList())
        status.l(state)
        // The state is posted first, and only afterwards does the check run. When e() reports
        // true, the failure surfaces as IllegalStateException.
        if (status.e()) {
            throw IllegalStateException("This DynamicInstallMonitor will not emit any more status updates. You should remove all Observers after null has been emitted.")
        }
    }

    /**
     * The successful result must be a ConfigContainer. It is published together with the original
     * task held in payload.
     */
    override fun onSuccess(result: Any?) {
        val subscriber = extra as RolloutsStateSubscriber
        val container = result as ConfigContainer
        LibraryLambdas.publishRollouts(
            target as RolloutsStateSubscriptionsHandler,
            payload as Task<ConfigContainer>,
            subscriber,
            container
        )
    }

    /**
     * Hands the emitter to lc_2.a, with payload as the String argument and extra as the wc_2.
     */
    override fun subscribe(emitter: io.reactivex.b_2) {
        val info = extra as wc_2
        lc_2.a(target as lc_2, payload as String, info, emitter)
    }

    /**
     * Kind 8 selects the activation continuation and every other kind selects the realtime one.
     * Both receive the two tasks from payload and extra plus the completed task.
     */
    override fun then(task: Task<Any?>): Any? {
        val first = payload as Task<*>
        val second = extra as Task<*>
        return when (kind) {
            8-> LibraryLambdas.activateContinuation(
                target as FirebaseRemoteConfig, first,
                second, task)
            else-> LibraryLambdas.realtimeContinuation(
                target as ConfigRealtimeHttpClient, first,
                second, task)
        }
    }

    /**
     * Forwards the chosen status to hi.f with the dialog taken from extra.
     */
    override fun a(status: qh) {
        val host = target as hi
        val bind = extra as AlertDialog
        hi.f(host, payload as nh, bind, status)
    }

    /**
     * The document is stored on the outline first, so each item is bound to the same document and
     * configuration and gets the view as its hide listener. Every item in outline.j must be a vi
     * and the document must also be an ld, or the casts throw.
     */
    override fun apply_2(o: Any?) {
        val outline = o as com.pspdfkit.ui.c0_2
        val view = target as PdfOutlineView
        al.a(view, "onHideListener")
        val document = payload as com.pspdfkit.document.g_2
        outline.l = document
        for (item in outline.j as ArrayList<vi>) {
            item.a(document as ld, extra as PdfConfiguration)
            item.setOnHideListener(view)
        }
        view.o.a(com.google.firebase.messaging.b_2(29))
    }

    /**
     * Forwards the tool and variant in payload and extra, together with the view, to
     * PdfFragment.Z.
     */
    override fun a(view: DocumentView) {
        val tool = payload as AnnotationTool
        val variant = extra as AnnotationToolVariant
        PdfFragment.Z(target as PdfFragment, tool, variant, view)
    }

    /**
     * Kinds 23 and 24 both save through the native processor with no save flags and report to the
     * emitter. Kind 23 streams into the OutputStream in extra, and kind 24 writes to the absolute
     * path of the File in extra. Every other kind runs a text search.
     */
    override fun a(emitter: io.reactivex.i_2) {
        when(kind) {
            23-> {
                val processor = target as DocumentProcessor
                val documentInterface = processor.createConfiguration()
                val doc = (payload as com.pspdfkit.document.b_2)
                val saveOptions = NativeDocumentSaveOptions(
                    ch.a(processor.document, doc), EnumSet.noneOf(
                        NativeDocumentSaveFlags::class.java
                    )
                )
                val observer = ch.a(emitter)
                val desination = extra as OutputStream
                NativeProcessor.asyncGenerateToDataSink(
                    documentInterface,
                    observer,
                    saveOptions,
                    xi(desination)
                )
            }

            24-> {
                val processor = target as DocumentProcessor
                val documentInterface = processor.createConfiguration()
                val doc = (payload as com.pspdfkit.document.b_2)
                val saveOptions = NativeDocumentSaveOptions(
                    ch.a(
                        processor.document, doc
                    ), EnumSet.noneOf(
                        NativeDocumentSaveFlags::class.java
                    )
                )
                val observer = ch.a(emitter)
                val desination = extra as File
                NativeProcessor.asyncGenerateToFile(
                    documentInterface, observer, saveOptions,
                    desination.getAbsolutePath()
                )
            }

            else->{
                val searchSession = target as SearchSession
                val param = payload as androidx.transition.Z_2
                val flagSet: EnumSet<NativeCompareOptionsFlags> = wg.a(param.f)
                val limit = param.b
                // Only a positive limit turns limiting on, so 0 or a negative value gives false.
                // The range is still built from 20 and that value.
                val hasLimit: Boolean = limit > 0
                val isEnabled = mg.j().b(searchSession.configuration as PdfConfiguration)
                // The search ignores case exactly when param.d is false.
                val ignoreCase: Boolean = !param.d
                val activePages = br_2.a(param.e)
                val searchLimits = Range(20, limit)

                val searchQuery = NativeDocumentSearcherQuery(
                    extra as String, flagSet, hasLimit, param.c, isEnabled, param.a,
                    ignoreCase, false, activePages, searchLimits
                )
                // A new searcher is created for each call. It is handed to the result delegate
                // along with the emitter so that results reach the subscriber.
                val pdfSearcher = NativeDocumentSearcher.create()

                pdfSearcher.searchDocument(
                    (searchSession.document as ld).i(), searchQuery,
                    SearchResultDelegate(searchSession, emitter, pdfSearcher, hasLimit)
                )
            }
        }
    }
}
