/*
 * Runs one of many small callback tasks chosen by kind, each casting weakTarget and strongFilter
 * to the types its branch expects, so a wrong pairing fails with ClassCastException when run()
 * executes, not at construction. Kinds 0 to 28 each have their own branch, and every other value
 * falls through to the last one. Several branches chain through new DispatchRunnable instances:
 * kind 5 computes a result and posts kind 6, 7 or 8 to the executor from v4.a_2.V(); kind 6 then
 * posts a DelegatingRunnable to parent.b, while kinds 7 and 8 post kinds 11 and 10 there. The
 * runnable keeps no mutable state of its own; every effect lands on the objects passed in.
 */
package app.callbacks2

import C.C_2
import C.G_2
import C.K_2
import C.W_2

import C4.v_2

import D.m_2
import D.o_2

import H2.u_2

import L4.s_2

import N.q_2

import N2.H_2
import N2.I_2
import N2.P_2
import N2.k0_2
import N2.m0_2

import R.n_2

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Y_2
import androidx.camera.core.impl.p0_2
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.garreno.app.databinding.FragmentStoriesCameraBinding
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.stories.camera.CaptureButton
import com.garreno.app.ui.stories.camera.StoriesCameraFragment
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

import j6.r_2

import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

import app.work.DelegatingRunnable

/**
 * Runnable whose [kind] selects one of several small tasks,
 * each working on the two captured values [weakTarget] and [strongFilter].
 */
class DispatchRunnable(
    val kind: Int,
    val weakTarget: Any?,
    val strongFilter: Any?,
) : Runnable {
    /**
     * Does all work on the calling thread; only kinds 5, 25 and 27 catch anything, so elsewhere a
     * failed cast or call leaves run() to whoever executes it.
     */
    override fun run() {
        when (kind) {
            16 -> {
                // Propagate cancellation to the inner future
                val settable = weakTarget as SettableFuture<*>
                // Only a cancellation is forwarded; when settable completed normally or is still
                // pending, innerFuture is left alone.
                if (settable.isCancelled) {
                    val innerFuture = strongFilter as ListenableFuture<*>
                    // Passes false, so a running inner task is asked to stop without being
                    // interrupted.
                    innerFuture.cancel(false)
                }
            }
            20 -> {
                val holder = weakTarget as N.h_2
                val group = strongFilter as q_2
                val surface = holder.d
                val surfaceRunnable = D.h_2(2, holder, group)
                // surface and surfaceRunnable are stored together and group.i is read under the
                // same lock group.b, so another thread using that lock never sees just one field
                // set; group.b() then runs only if group.i was true at that moment, and only after
                // the lock is released.
                synchronized(group.b) {
                    group.h = surface
                    group.g = surfaceRunnable
                    val hasSurfaceDone2 = group.i
                    hasSurfaceDone2
                }.let { done ->
                    if (done) group.b()
                }
                val surfaceView = group.c
                val bhQueue = holder.b
                // bhQueue.d(true) and then bhQueue.c() run before its map b is touched, the same
                // order kind 22 uses before reading bhQueue.i.
                bhQueue.d(true)
                bhQueue.c()
                val f = bhQueue.b
                // N.j_2.t is stored only for a view not yet in bhQueue.b, so an existing entry for
                // that view keeps its value.
                if (!f.containsKey(surfaceView)) {
                    f[surfaceView] = N.j_2.t
                }
                // Records in holder.i which view belongs to group.
                holder.i[group] = surfaceView
            }
            21 -> {
                val holder = weakTarget as N.h_2
                // The nullable cast lets a null strongFilter reach add unchanged.
                holder.l.add(strongFilter as N.a_2?)
            }
            22 -> {
                // Create a SurfaceTexture on the texture id and hand its Surface to the request
                val holder = weakTarget as N.h_2
                // Rises by one on every run of this branch, before any later step can throw.
                holder.j++
                val bhQueue = holder.b
                bhQueue.d(true)
                bhQueue.c()
                val queueHolder = bhQueue.i
                // Builds the SurfaceTexture on the texture name bhQueue.i, read after
                // bhQueue.d(true) and bhQueue.c().
                val surfaceTexture = SurfaceTexture(queueHolder)
                val pendingAdapter = strongFilter as W_2
                // Sizes the buffers from pendingAdapter.b before the Surface wrapping them exists,
                // e.g. width 1280 and height 720 give 1280x720 buffers.
                surfaceTexture.setDefaultBufferSize(pendingAdapter.b.width, pendingAdapter.b.height)
                val surface = Surface(surfaceTexture)
                val surfaceResultListener = N.g_2(holder, surfaceTexture, surface)
                // Hands the Surface, holder.d and a listener built from holder, the SurfaceTexture
                // and the Surface to pendingAdapter.b.
                pendingAdapter.b(surface, holder.d, surfaceResultListener)
                // The frame listener is attached last, with holder as listener and callbacks
                // posted through the Handler holder.e, so frames are reported only after the
                // Surface has been handed out.
                surfaceTexture.setOnFrameAvailableListener(holder, holder.e)
            }
            23 -> {
                val player = weakTarget as q_2
                // The listener is read from the AtomicReference when this runs, not when the
                // runnable was built, so the latest stored listener gets the event; a null value
                // makes the non-null cast throw.
                val listener = (strongFilter as AtomicReference<*>).get() as W1.a_2<Any?>
                listener.accept(C.g_2(player))
            }
            24 -> {
                val player = weakTarget as I_2
                val updateRef = strongFilter as N2.M_2
                // player.G counts outstanding updates; each subtracts its c, and the body below
                // runs only when the count reaches zero. Example: with G at 2, an update with c 1
                // leaves 1 and only records flags; a second with c 1 brings it to 0 and applies.
                player.G -= updateRef.c
                val pplc = player.G
                if (updateRef.d) {
                    player.H = updateRef.e
                    player.I = true
                }
                if (updateRef.f) {
                    player.J = updateRef.g
                }
                if (pplc == 0) {
                    val newTimeline = updateRef.b.a
                    // Resets j0 to -1 and k0 to 0 only when the current timeline i0.a has w()
                    // false and the new one has w() true.
                    if (!player.i0.a.w() && newTimeline.w()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!newTimeline.w()) {
                        val playlists = (newTimeline as m0_2).m
                        // Requires the new timeline's list m and player.o to have equal size, then
                        // gives each entry of player.o the element at the same index.
                        H2.d_2.k(playlists.size == player.o.size)
                        for (i in playlists.indices) {
                            (player.o[i] as H_2).c = playlists[i] as Timeline
                        }
                    }
                    var positionDiscontinuity = false
                    var discontinuityPositionMs0 = -9223372036854775807L
                    if (player.I) {
                        // True when b.b differs from i0.b or b.d differs from i0.r; equal values
                        // on both leave it false.
                        positionDiscontinuity = (updateRef.b.b != player.i0.b) || (updateRef.b.d != player.i0.r)
                        if (positionDiscontinuity) {
                            // b.d is used unchanged when the new timeline has w() true or b.b.b()
                            // is true; otherwise the period for b.b.a is loaded into player.n and
                            // its f is added, e.g. b.d 5000 with n.f 200 gives 5200.
                            discontinuityPositionMs0 = if (newTimeline.w() || updateRef.b.b.b()) {
                                updateRef.b.d
                            } else {
                                val periodUid = updateRef.b.b.a
                                val r0 = updateRef.b.d
                                newTimeline.n(periodUid, player.n)
                                r0 + player.n.f
                            }
                        }
                    }
                    // Cleared before u1 so the next batch starts without a pending flag; H and J
                    // are not reset here.
                    player.I = false
                    // Passes the fixed values 1, -1 and false alongside the accumulated J and H
                    // and the computed discontinuity.
                    player.u1(
                        updateRef.b, 1, player.J, positionDiscontinuity, player.H,
                        discontinuityPositionMs0, -1, false,
                    )
                }
            }
            25 -> {
                // Deliver the message on the current (external) thread
                val message = strongFilter as k0_2
                weakTarget as P_2
                // The empty synchronized block just waits until no other thread holds the
                // message's monitor and releases it at once, before delivery starts.
                try {
                    // empty lock on the message before delivering it
                    synchronized(message) {}
                    try {
                        message.a.a(message.d, message.e)
                    } finally {
                        // In finally, so message.b(true) runs whether a.a returns or throws.
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // An ExoPlaybackException is logged and rethrown wrapped in RuntimeException;
                    // other exceptions pass through unwrapped, after the finally above has run.
                    H2.d_2.s("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            26 -> {
                // CaptureButton: switch to recording and notify the state listener
                val button = weakTarget as CaptureButton
                val onStateChanged = strongFilter as (CaptureButton.ActionState) -> Unit
                // isRecording is set before the callback runs, so the callback already sees the
                // button recording.
                button.isRecording = true
                onStateChanged(CaptureButton.ActionState.START_RECORDING)
            }
            27 -> {
                // StoriesCameraFragment: get the camera provider, build the use cases and bind them
                val fragment = weakTarget as StoriesCameraFragment
                val future = strongFilter as ListenableFuture<*>
                // get() blocks until the provider future finishes and throws if it failed. A null
                // result makes the selector lookup below throw when no selector is set yet, and
                // otherwise leaves camera null.
                val cameraProviderInstance = future.get() as Q.e_2?
                fragment.cameraProvider = cameraProviderInstance

                val previewResolutionSelector = O.a_2.a
                val previewUseCaseConfig = O.c_2()
                // Asks for 720x1280 with b set to 1; this config and O.a_2.a form previewUseCase,
                // which is stored under L_2.T0 in both the builder for captureUseCase and the one
                // for previewCase.
                previewUseCaseConfig.a = Size(720, 1280)
                previewUseCaseConfig.b = 1
                val previewUseCase = O.b_2(previewResolutionSelector, previewUseCaseConfig, 0)
                val previewBuilder = B.g_2(2)
                val previewResolutionSelectorKey = L_2.T0
                previewBuilder.b.o(previewResolutionSelectorKey, previewUseCase)
                fragment.captureUseCase = previewBuilder.b()

                // Video capture use case
                val recorderInstance = androidx.camera.video.h_2.g0
                val qualitySelectorInstance = R.c_2.a().a()
                val fallbackStrategyInstance = n_2.a().a()
                val resBuilder = R.j_2.d
                val resolutionQuality = R.e_2(resBuilder, 3)
                // Fails with the message shown when R.j_2.d is not in R.j_2.j, before any video
                // object is built.
                W1.g_2.c(R.j_2.j.contains(resBuilder), "Invalid quality: $resBuilder")
                val qualityListForPreviewListFormat = Collections.singletonList(resBuilder)
                val resolutionQualityList = K4.o_2(
                    qualityListForPreviewListFormat, resolutionQuality,
                )
                val fallbackStrategyBuilder = R.m_2()
                // Copies the four fields of the default strategy, then replaces a with the
                // single-quality list, so only a differs from the defaults.
                fallbackStrategyBuilder.a = fallbackStrategyInstance.a
                fallbackStrategyBuilder.b = fallbackStrategyInstance.b
                fallbackStrategyBuilder.c = fallbackStrategyInstance.c
                fallbackStrategyBuilder.d = fallbackStrategyInstance.d
                fallbackStrategyBuilder.a = resolutionQualityList
                val fallbackStrategy2 = fallbackStrategyBuilder.a()

                val qualitySelector = R.f_2(fallbackStrategy2, qualitySelectorInstance, -1)
                val recorder = androidx.camera.video.h_2(qualitySelector, recorderInstance, recorderInstance)
                val videoCaptureDefaults = androidx.camera.video.j_2.z

                val recorderBuilder = B.g_2(recorder)
                val videoCaptureType = CaptureType.VIDEO_CAPTURE
                val captureTypeKey = p0_2.e1
                // Tags the video config with CaptureType.VIDEO_CAPTURE under p0_2.e1 before S.a_2
                // wraps it.
                recorderBuilder.b.o(captureTypeKey, videoCaptureType)
                val videoCaptureConfig = S.a_2(X_2.c(recorderBuilder.b))
                fragment.videoCapture = androidx.camera.video.j_2(videoCaptureConfig)

                val analysisBuilder = B.g_2(3)
                analysisBuilder.b.o(previewResolutionSelectorKey, previewUseCase)
                val mergeResult = Y_2(
                    X_2.c(analysisBuilder.b),
                )
                androidx.camera.core.impl.K_2.e(mergeResult)
                val previewCase = androidx.camera.core.c_2(mergeResult)
                previewCase.n = androidx.camera.core.c_2.t
                val previewFragment = fragment.binding as FragmentStoriesCameraBinding?
                val previewView: PreviewView? = previewFragment?.previewView
                // With no binding or no previewView, previewCase.C receives null.
                val viewQuirks = if (previewView != null) {
                    com.bumptech.glide.d_2.g()
                    previewView.surfaceProvider
                } else {
                    null
                }
                previewCase.C(viewQuirks)
                fragment.preview = previewCase

                // A selector chosen earlier is kept; a missing one is looked up, trying C.n_2.b
                // first and C.n_2.c only if that fails. If neither matches, or cameraProvider is
                // null, the IllegalStateException is thrown outside the try below and leaves
                // run().
                if (fragment.cameraSelector == null) {
                    fragment.cameraSelector = run {
                        val rear = fragment.cameraProvider
                        val chosenCameraSelector = (
                            if (rear != null) {
                                try {
                                    val rearInfo = rear.d.a.t0()
                                    // d(...) throws IllegalArgumentException if no matching camera is found
                                    C.n_2.b.d(rearInfo)
                                    C.n_2.b
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } else {
                                null
                            }
                            ) ?: run {
                            val front = fragment.cameraProvider
                            if (front != null) {
                                try {
                                    val frontInfo = front.d.a.t0()
                                    C.n_2.c.d(frontInfo)
                                    C.n_2.c
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            } else {
                                null
                            }
                        } ?: throw IllegalStateException("Back and front camera are unavailable")
                        chosenCameraSelector
                    }
                }

                try {
                    // cameraProvider.d() is called before every binding; with a null provider
                    // neither it nor a(...) runs and camera becomes null.
                    fragment.cameraProvider?.d()
                    // A null value makes the Boolean cast throw inside the try, which leads to the
                    // snackbar instead of a binding.
                    val videoSaveState = fragment.bindAllUseCases.value as Boolean
                    // true binds preview, captureUseCase and videoCapture together; false binds
                    // preview alone.
                    fragment.camera = if (videoSaveState) {
                        fragment.cameraProvider?.a(
                            fragment,
                            fragment.cameraSelector!!,
                            fragment.preview,
                            fragment.captureUseCase,
                            fragment.videoCapture,
                        )
                    } else {
                        fragment.cameraProvider?.a(fragment, fragment.cameraSelector!!, fragment.preview)
                    }
                } catch (e: Exception) {
                    // Binding failed: show an error snackbar
                    val fragmentBinding = fragment.binding as FragmentStoriesCameraBinding?
                    fragmentBinding?.previewView?.let { pv ->
                        val errorMessage = fragment.getString(com.garreno.app.R.string.error_camera_launch)
                        // Shown only when binding and previewView both exist; otherwise the
                        // failure passes without any message.
                        Snackbar.make(
                            pv, errorMessage, Snackbar.LENGTH_LONG,
                        ).apply {
                            view.setBackgroundColor(
                                ContextCompat.getColor(pv.context, com.garreno.app.R.color.statusLightBlue),
                            )
                            setTextColor(ContextCompat.getColor(pv.context, com.garreno.app.R.color.white))
                        }.show()
                    }
                }

                // Update UI based on binding result
                val updateFragment = fragment.binding as FragmentStoriesCameraBinding?
                updateFragment?.captureButton?.let { tv -> tv.visibility = View.VISIBLE }
                // Reached whether or not binding succeeded, so captureButton is shown even after a
                // failed bind. switchCameraButton is visible only when both C.n_2.c and C.n_2.b
                // match a camera, and C.n_2.b is tested only if C.n_2.c matched.
                updateFragment?.switchCameraButton?.let { tv ->
                    val hasFront = fragment.cameraProvider?.let { cx ->
                        try {
                            C.n_2.c.d(cx.d.a.t0())
                            true
                        } catch (e: IllegalArgumentException) {
                            false
                        }
                    } ?: false
                    val hasBack = hasFront && (
                        fragment.cameraProvider?.let { cx ->
                            try {
                                C.n_2.b.d(cx.d.a.t0())
                                true
                            } catch (e: IllegalArgumentException) {
                                false
                            }
                        } ?: false
                        )
                    val cameraDirection = hasBack && hasFront
                    tv.visibility = if (cameraDirection) View.VISIBLE else View.GONE
                }
                // Any null along camera, d.q, n() or d() leaves zoomRatio null, and the button
                // keeps its existing zoomRatio.
                val zoomRatio = fragment.camera?.let { it.d.q }?.n()?.d()?.let { info ->
                    (info as C.Y_2).a()
                }
                if (zoomRatio != null) {
                    updateFragment?.captureButton?.zoomRatio = zoomRatio
                }
            }
            28 -> {
                val callback = weakTarget as ResourcesCompat.FontCallback
                val result = strongFilter as Typeface
                // Forwards the loaded Typeface to the callback on the thread running this.
                callback.onFontRetrieved(result)
            }
            3 -> {
                // The nullable cast lets a null strongFilter reach activity.a.
                val activity = weakTarget as K_2
                val account = strongFilter as W_2?
                activity.a(account)
            }
            19 -> {
                // PSPDFKit: view removal from hierarchy
                val pdfDialog = weakTarget as com.pspdfkit.ui.inspector.b_2
                // The nullable cast lets a null view reach removeView.
                val view = strongFilter as L9.b_2?
                pdfDialog.f.removeView(view)
            }
            6 -> {
                // Camera: deliver the final result on the request's executor
                val processor = weakTarget as m_2
                val context: o_2 = processor.f
                com.bumptech.glide.d_2.g()
                // Kinds 6, 7 and 8 share this guard: when context.g is true nothing is posted;
                // otherwise context.c.c must already be done, context.a() runs, and delivery is
                // posted to parent.b.
                if (!context.g) {
                    W1.g_2.g(
                        context.c.c.isDone(),
                        "onImageCaptured() must be called before onFinalResult()",
                    )
                    context.a()
                    val parent: D.f_2 = context.a
                    val callback = strongFilter as C_2
                    // Wraps parent and callback in a DelegatingRunnable, which parent.b runs
                    // later.
                    val imageCaptureCallbackDelegatingRunnable = DelegatingRunnable(parent, callback)
                    parent.b.execute(imageCaptureCallbackDelegatingRunnable)
                }
            }
            8 -> {
                // Camera: report error to caller
                val ctx = weakTarget as m_2
                val context: o_2 = ctx.f
                com.bumptech.glide.d_2.g()
                if (!context.g) {
                    W1.g_2.g(
                        context.c.c.isDone(),
                        "onImageCaptured() must be called before onFinalResult()",
                    )
                    context.a()
                    com.bumptech.glide.d_2.g()
                    // Posts kind 10, which hands the error to parent's c or d callback when
                    // parent.b runs it.
                    val parent: D.f_2 = context.a
                    val error = strongFilter as ImageCaptureException?
                    val imageCaptureCallbackDelegatingRunnable2 = DispatchRunnable(10, parent, error)
                    parent.b.execute(imageCaptureCallbackDelegatingRunnable2)
                }
            }
            7 -> {
                // Camera: deliver the captured image on the request's executor
                val processor = weakTarget as m_2
                val context: o_2 = processor.f
                com.bumptech.glide.d_2.g()
                if (!context.g) {
                    W1.g_2.g(
                        context.c.c.isDone(),
                        "onImageCaptured() must be called before onFinalResult()",
                    )
                    context.a()
                    // Posts kind 11, which passes the image to parent.c when parent.b runs it.
                    val parent: D.f_2 = context.a
                    val image = strongFilter as G5.b_2?
                    val imageCaptureCallbackDelegatingRunnable2 = DispatchRunnable(11, parent, image)
                    parent.b.execute(imageCaptureCallbackDelegatingRunnable2)
                }
            }
            5 -> {
                // Camera: compute the result and dispatch it to the callback on the main executor
                val compat = weakTarget as D.l_2
                val request = strongFilter as D.e_2
                val parent = request.a
                try {
                    // parent.a picks the path: null calls compat.d and posts kind 6 with the
                    // result, non-null calls compat.e and posts kind 7. Success and failure alike
                    // are posted to the same executor from v4.a_2.V().
                    if (parent.a == null) {
                        val b2 = compat.d(request)
                        val imageCaptureCallbackDelegatingRunnable3 = DispatchRunnable(6, parent, b2)
                        v4.a_2.V().execute(imageCaptureCallbackDelegatingRunnable3)
                    } else {
                        val b3 = compat.e(request)
                        val imageCaptureCallbackDelegatingRunnable4 = DispatchRunnable(7, parent, b3)
                        v4.a_2.V().execute(imageCaptureCallbackDelegatingRunnable4)
                    }
                } catch (e11: ImageCaptureException) {
                    // An ImageCaptureException from either call is passed on unchanged as kind 8.
                    val imageCaptureCallbackDelegatingRunnable5 = DispatchRunnable(8, parent, e11)
                    v4.a_2.V().execute(imageCaptureCallbackDelegatingRunnable5)
                } catch (e12: OutOfMemoryError) {
                    // OutOfMemoryError and RuntimeException become ImageCaptureException with
                    // ERROR_UNKNOWN, keeping the original as cause; any other Throwable leaves
                    // run() without posting anything.
                    val e13 = ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_UNKNOWN, "Processing failed due to low memory.", e12)
                    val imageCaptureCallbackDelegatingRunnable6 = DispatchRunnable(8, parent, e13)
                    v4.a_2.V().execute(imageCaptureCallbackDelegatingRunnable6)
                } catch (e14: RuntimeException) {
                    val e15 = ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_UNKNOWN, "Processing failed.", e14)
                    val imageCaptureCallbackDelegatingRunnable7 = DispatchRunnable(8, parent, e15)
                    v4.a_2.V().execute(imageCaptureCallbackDelegatingRunnable7)
                }
            }
            0 -> {
                // Unlike the other kinds, the activity is strongFilter and the String is
                // weakTarget; both go to LinkUtils.openUrl.
                val activity = strongFilter as MainActivity
                val data = weakTarget as String
                links.LinkUtils.openUrl(activity, data)
            }
            15 -> {
                val api = weakTarget as u_2
                val future = strongFilter as e3.f_2
                // api.h() is evaluated when this runs, and its result is passed to future.a.
                future.a(api.h())
            }
            9 -> {
                // Removes the entry from registry.f; the cast lets strongFilter be null.
                val registry = weakTarget as D.r_2
                val future = strongFilter as o_2?
                registry.f.remove(future)
            }
            17 -> {
                // Notify the listeners of the tracker's current state
                val listeners = weakTarget as List<H4.b_2<Any?>>
                val dialogs = strongFilter as I4.f_2
                // Each listener, in list order, receives dialogs.e as read at its own call.
                for (l in listeners) {
                    l.a(dialogs.e)
                }
            }
            13 -> {
                val future = weakTarget as D9.l_2
                val activity = future.c
                // Identity, not equality, decides: when strongFilter is the same instance as
                // activity.f, activity.f() runs; otherwise it goes to activity.b.
                val animation = activity.f
                val scope = strongFilter as D9.f_2?
                if (animation === scope) {
                    activity.f()
                } else {
                    activity.b(scope)
                }
            }
            14 -> {
                val future = weakTarget as D9.m_2
                val activity = future.c
                // Same identity test as kind 13, against activity.g, with activity.c as the
                // fallback.
                val callback = activity.g
                val animation = strongFilter as D9.h_2?
                if (callback === animation) {
                    activity.f()
                } else {
                    activity.c(animation)
                }
            }
            4 -> {
                // Cancel the pending future if the result future was cancelled
                val callback = weakTarget as v_2
                val pendingCallback = strongFilter as ListenableFuture<*>?
                if (callback.q.b is M4.a_2) {
                    // Cancels with interruption allowed, unlike kind 16, which passes false.
                    pendingCallback!!.cancel(true)
                }
            }
            18 -> {
                // Propagate completion or cancellation to the outer future
                val innerFuture = weakTarget as s_2
                val outerCapture = strongFilter as androidx.work.impl.utils.futures.b_2<Any?>
                // When innerFuture.b.b is an M4.a_2 the outer future is cancelled with
                // interruption allowed; otherwise it receives innerFuture.e.b() through k.
                if (innerFuture.b.b is M4.a_2) {
                    outerCapture.cancel(true)
                } else {
                    outerCapture.k(innerFuture.e.b())
                }
            }
            10 -> {
                // Camera: deliver the error to the capture callback (only one allowed)
                val callback = weakTarget as D.f_2
                val error = strongFilter as ImageCaptureException
                // When both c and d are set, c receives the error; d's onError is used only when c
                // is null.
                val onImageCapturedCallback = callback.c
                val onDiskCallback = callback.d
                // With neither callback the error is undeliverable, and IllegalStateException is
                // thrown instead.
                if (onImageCapturedCallback != null) {
                    onImageCapturedCallback.a(error)
                } else if (onDiskCallback != null) {
                    onDiskCallback.onError(error)
                } else {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }
            11 -> {
                // Camera: deliver the captured image to the capture callback
                val callback2 = weakTarget as D.f_2
                val nonNullImage = strongFilter as G5.b_2
                val onImageCapturedCallback = callback2.c
                // Throws NullPointerException if callback2.c or the image is null, before b is
                // called.
                Objects.requireNonNull(onImageCapturedCallback)
                Objects.requireNonNull(nonNullImage)
                onImageCapturedCallback.b(nonNullImage)
            }
            12 -> {
                // Casts driftDao.d to K4.h_2 and calls A with state and the fixed 3.
                val driftDao = weakTarget as D4.d_2
                val state = strongFilter as C4.m_2
                (driftDao.d as K4.h_2).A(state, 3)
            }
            1 -> {
                val callback3 = weakTarget as r_2
                val outputFileConfig = strongFilter as M_2
                // Kinds 1 and 2 make the same b call; the static type of the argument, r_2 here
                // and G_2 in kind 2, can make Kotlin resolve different overloads of b.
                outputFileConfig.b(callback3)
            }
            2 -> {
                val callback4 = weakTarget as G_2
                val outputFileConfig = strongFilter as M_2
                outputFileConfig.b(callback4)
            }
            else -> {
                // ConstraintTrackingWorker: retry if constraints changed, else forward the inner future
                val worker = weakTarget as ConstraintTrackingWorker
                // Every kind not matched above lands here, so an unknown kind is run as this
                // worker task and fails on the cast if weakTarget is not a
                // ConstraintTrackingWorker.
                val innerFuture = strongFilter as ListenableFuture<*>
                // The check of h and the completion of i happen under worker.g, so anything else
                // using that lock sees them as one step. When h is set, i gets
                // ListenableWorker.Result.Retry() and innerFuture is not forwarded.
                synchronized(worker.g) {
                    if (worker.h) {
                        val future = worker.i
                        future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.i.setFuture(innerFuture)
                    }
                }
            }
        }
    }
}
