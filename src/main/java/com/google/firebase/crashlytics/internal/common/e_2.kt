/*
 * Packs a deferred action into a Runnable. The constructor captures an integer selector and three
 * untyped arguments, and run casts those arguments to the types the selected branch needs before
 * acting. The branches chain a Task into a TaskCompletionSource, forward to static helpers, handle
 * camera zoom and callback registration, animate view scale, load emoji fonts, and load images for
 * pager and list items. All four fields are read-only, so each run sees the same inputs. A
 * selector paired with arguments of the wrong types fails with a ClassCastException inside run.
 */
package com.google.firebase.crashlytics.internal.common

import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.o_2
import androidx.concurrent.futures.j_2
import androidx.media3.common.b_2
import androidx.viewpager2.widget.ViewPager2
import callbacks.FloatRounder
import camera.CameraControlImpl
import camera.ZoomImpl
import camera.ZoomState
import capture.CaptureRequest
import com.garreno.app.ui.main.home.HomeFragment
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Highlight
import com.garreno.persistence.model.Product
import com.facebook.g_2
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.pspdfkit.instant.document.InstantDocumentState
import com.pspdfkit.internal.jni.NativeResponseCallback
import com.pspdfkit.internal.ld
import com.pspdfkit.internal.q_2
import com.pspdfkit.internal.r7_2
import com.pspdfkit.internal.ri
import com.pspdfkit.internal.tc_2
import community.CommunityTagAdapter
import community.CommunityTagListener
import control.ControlOperation
import emoji.LoadCallback
import emoji.ProviderHolder
import events.EventTask
import fonts.FontProviders
import extensions.loadImage
import instant.Callback
import io.reactivex.D_2
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import player.EventDetails
import products.ProductAdapter
import session.CaptureSessionHelper
import session.CaptureSessionHolder
import startup.EmojiCompatInit
import ui.ProductItemBinding
import app.media.TaggedHolder
import util.AndroidUtil
import zoom.ZoomFuture

/**
 * Runs one of several captured actions; [b] selects the action and [c], [d], [e] hold its arguments.
 */
class e_2(
    @JvmField val c: Any?,
    @JvmField val b: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : Runnable {

    /**
     * If the control is inactive, the zoom ratio is reset to 1.0, the resulting state is
     * published, and the completer fails with OperationCanceledException. If it is active, the
     * request's zoom value is applied through the zoom implementation with the completer, and the
     * camera control updates its session.
     */
    private fun a() {
        val control = c as ControlOperation
        val completer = d as j_2
        val request = e as CaptureRequest
        if (!control.active) {
            val snapshot: ZoomFuture
            // Setting the ratio and taking the snapshot happen under one lock, so no other thread
            // can change the ratio between the two steps.
            synchronized(control.zoomState as ZoomState) {
                (control.zoomState as ZoomState).setRatio(1.0f)
                snapshot = ZoomFuture.snapshotOf(control.zoomState as ZoomState)
            }
            // The state update runs outside the lock and uses only the snapshot taken inside it.
            control.updateState(snapshot)
            completer.d(CameraControl.OperationCanceledException("Camera is not active."))
        } else {
            (control.zoomImpl as ZoomImpl).apply(request.zoomValue(), completer)
            (control.cameraControl as CameraControlImpl).updateSession()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Selectors 0 through 14 each have their own branch. Any other value, including a negative
        // one, falls through to the capture-session dispatch in else.
        when (b) {
            0 -> {
                // The Callable produces a Task, and its outcome is copied onto the source on the
                // given Executor. A success passes its result. A failure passes its exception. A
                // task without an exception, as when it is cancelled, becomes a
                // CancellationException.
                val source = e as TaskCompletionSource<Any?>
                try {
                    (c as Callable<Task<Any?>>).call().continueWith(d as Executor) { task ->
                        if (task.isSuccessful) source.setResult(task.result) else source.setException(task.exception ?: CancellationException("Task was cancelled."))
                    }
                } catch (error: Exception) {
                    // If the Callable itself throws, the source fails at once and no Task is
                    // chained.
                    source.setException(error)
                }
            }
            // Hands the key string and the config container to the consumer.
            1 -> {
                (c as BiConsumer<String, ConfigContainer>).accept(d as String, e as ConfigContainer)
            }
            // Branches 2 through 6 only cast the three arguments and pass them to static methods
            // of the named classes.
            2 -> {
                q_2.c(c as ByteArray, d as NativeResponseCallback, e as D_2)
            }
            3 -> {
                r7_2.f(c as r7_2, d as Throwable, e as ld)
            }
            4 -> {
                ri.k(c as ri, d as View, e as View)
            }
            5 -> {
                tc_2.f(c as tc_2, d as Callback, e as InstantDocumentState)
            }
            6 -> {
                tc_2.b(c as tc_2, d as Callback, e as String)
            }
            7 -> {
                val holder = c as TaggedHolder
                AndroidUtil.sdkInt
                // Creates a token from the player's dispatcher, then dispatches an EventTask under
                // code 1017. The task carries that token, the two arguments and the constant 15.
                val dispatcher = holder.player.core.dispatcher
                val token = dispatcher.createToken()
                dispatcher.dispatch(token, 1017, EventTask(token, d as b_2, e as EventDetails, 15))
            }
            8 -> {
                // Branches 8 and 9 animate the view back to scale 1.0 over 100 ms. When the
                // animation ends, a g_2 runs; it is built with 24 or 25 plus the adapter or
                // listener and the tag.
                val adapter = d as CommunityTagAdapter
                val item = e as CommunityTag
                (c as View).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L)
                    .withEndAction(g_2(24, adapter, item)).start()
            }
            9 -> {
                val listener = d as CommunityTagListener
                val item = e as CommunityTag
                (c as View).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L)
                    .withEndAction(g_2(25, listener, item)).start()
            }
            10 -> {
                val emojiCompatInit = c as EmojiCompatInit
                val floatRounder = d as FloatRounder
                val threadPoolExecutor = e as ThreadPoolExecutor
                try {
                    // A null lookup is turned into a RuntimeException, so a missing provider takes
                    // the same failure path as any other error.
                    val result = FontProviders.lookup(emojiCompatInit.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val providerHolder = result.provider as ProviderHolder
                    // The executor is set under the provider holder's lock before load is called.
                    synchronized(providerHolder.lock) {
                        providerHolder.executor = threadPoolExecutor
                    }
                    result.provider.load(LoadCallback(floatRounder, threadPoolExecutor))
                } catch (error: Throwable) {
                    // A failure anywhere in the block, including in load, is reported to the
                    // rounder, and the pool is shut down.
                    floatRounder.onFailure(error)
                    threadPoolExecutor.shutdown()
                }
            }
            11 -> {
                val viewPager = d as ViewPager2
                val fragment = e as HomeFragment
                val highlights = c as ArrayList<*>?
                val count = highlights?.size ?: 0
                val current = viewPager.currentItem
                // With 3 highlights and current item 2, index 2 is read. With current item 3 the
                // check fails and no index is read. A null highlight or a null image_mobile also
                // shows nothing.
                if (count > current) {
                    val highlight = highlights?.get(current) as Highlight?
                    if (highlight != null) {
                        val imageMobile = highlight.image_mobile
                        if (imageMobile != null) {
                            fragment.showHighlightImage(imageMobile)
                        }
                    }
                }
            }
            12 -> {
                val binding = c as ProductItemBinding
                val product = d as Product
                val adapter = e as ProductAdapter
                val thumb = product.thumb.toString()
                val scaleType = ImageView.ScaleType.CENTER_CROP
                val thumbnail = binding.thumbnail as ImageView?
                loadImage(thumbnail!!, thumb, scaleType, 2131231646, false, false)
                val noAccessMask = binding.noAccessMask as ImageView
                // The mask image loads only while the mask is shown.
                if (noAccessMask.visibility == View.VISIBLE) {
                    val accessInfo = adapter.accessInfo
                    loadImage(noAccessMask, accessInfo?.maskUrl().toString(), null, null, false, false)
                }
            }
            13 -> {
                // Adds the callback to the registry's set and maps it to its executor. Registering
                // a callback that is already present leaves the set unchanged but replaces its
                // executor.
                val registry = (c as CameraControlImpl).callbackRegistry
                val callbacks = registry.callbacks as HashSet<o_2>
                val callback = e as o_2
                callbacks.add(callback)
                (registry.executors as ArrayMap<o_2, Executor>).put(callback, d as Executor)
            }
            14 -> {
                a()
            }
            else -> {
                // Passes the holder's callback, the session and the surface to the capture-session
                // helper.
                CaptureSessionHelper.dispatch((c as CaptureSessionHolder).callback, d as CameraCaptureSession, e as Surface)
            }
        }
    }
}
