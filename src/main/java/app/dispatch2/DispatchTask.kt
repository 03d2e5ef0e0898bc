/*
 * Packs one deferred action into a kind code plus two untyped objects, so it can be handed to any
 * Executor as a plain Runnable. run() switches on the kind, casts target and argument to the types
 * that branch expects and performs one call or a short sequence. A mismatched pair therefore fails
 * with ClassCastException when the task runs, not when it is created. Some branches hand off
 * further work: kind 5 reads the encoder's callback and executor and posts a new kind 6 task that
 * delivers the format. Any kind not matched, including 24 and 25, falls to the last branch, which
 * completes graph request callbacks.
 */
package app.dispatch2

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import android.widget.ImageView
import androidx.camera.core.impl.B_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.V_2
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.f_2
import androidx.lifecycle.J_2
import androidx.media3.common.C
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.metadata.icy.IcyHeaders
import app.callbacks3.MultiCallback
import capture.CaptureSession
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.internal.InternalCallback
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.garreno.app.R
import com.garreno.app.ui.main.certificates.CertificatesFragment
import com.garreno.app.ui.main.community.BaseCommunityFragment
import com.garreno.app.ui.main.community.CommunityFragment
import com.garreno.persistence.model.CommunityRequest
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Post
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import concurrent.SerialExecutor
import images.loadImage
import logging.Logger
import media.MediaHolder
import playback.ForwardingSeekMap
import playback.ProgressivePeriod
import post.PostViewHolder
import viewfinder.SessionController
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.jvm.internal.Ref

class DispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Blocks until surface.e.get() returns, then passes the decremented DeferrableSurface.n count
     * and DeferrableSurface.m to surface.e, so the count drops only on success. If get() throws,
     * the error is logged with the stack trace text from argument and rethrown as
     * IllegalArgumentException while surface.a is held, and it escapes run() on the executing
     * thread.
     */
    private fun checkSurfaceTerminated() {
        val surface = target as DeferrableSurface
        val stackTrace = argument as String
        try {
            surface.e.get()
            surface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
        } catch (e: Exception) {
            Logger.logError("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
            synchronized(surface.a) {
                val message = String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    surface, surface.c, surface.b
                )
                throw IllegalArgumentException(message, e)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as EncoderImpl).m.remove(argument as EncodedBuffer)
            // The observer is the key of the map entry, not its value.
            1 -> (((target as Map.Entry<*, *>).key) as V_2).a(argument as BufferProvider.State)
            2 -> (target as ObserverRegistry).observers.remove(argument as V_2)
            3 -> (target as V_2).a(argument as BufferProvider.State)
            4 -> {
                val encoder = target as f_2
                // CONFIGURED, ERROR and RELEASED drop the codec error silently; the six active or
                // pending states forward it to encoder.j.b with code 1 and the exception message;
                // any other state throws IllegalStateException.
                when (encoder.j.t) {
                    EncoderImpl.InternalState.CONFIGURED, EncoderImpl.InternalState.ERROR, EncoderImpl.InternalState.RELEASED -> return
                    EncoderImpl.InternalState.STARTED, EncoderImpl.InternalState.PAUSED, EncoderImpl.InternalState.STOPPING,
                    EncoderImpl.InternalState.PENDING_START_PAUSED, EncoderImpl.InternalState.PENDING_START,
                    EncoderImpl.InternalState.PENDING_RELEASE -> {
                        val codecException = argument as MediaCodec.CodecException
                        encoder.j.b(1, codecException.message, codecException)
                    }
                    else -> throw IllegalStateException("Unknown state: ${encoder.j.t}")
                }
            }
            5 -> {
                val encoder = target as f_2
                val format = argument as MediaFormat
                // Once encoder.i is set, late format changes are logged and dropped before the
                // state is even checked.
                if (encoder.i) {
                    Logger.logWarning(encoder.j.a, "Receives onOutputFormatChanged after codec is reset.")
                    return
                }
                when (encoder.j.t) {
                    EncoderImpl.InternalState.CONFIGURED, EncoderImpl.InternalState.ERROR, EncoderImpl.InternalState.RELEASED -> return
                    EncoderImpl.InternalState.STARTED, EncoderImpl.InternalState.PAUSED, EncoderImpl.InternalState.STOPPING,
                    EncoderImpl.InternalState.PENDING_START_PAUSED, EncoderImpl.InternalState.PENDING_START,
                    EncoderImpl.InternalState.PENDING_RELEASE -> {
                        val callback: EncoderCallback
                        val executor: Executor
                        // Callback and executor are read together under encoder.j.b, so the pair
                        // posted below comes from the same registration.
                        synchronized(encoder.j.b) {
                            callback = encoder.j.r
                            executor = encoder.j.s
                        }
                        try {
                            // Delivery happens on the supplied executor as a kind 6 task; a
                            // rejected post is logged and swallowed, not thrown.
                            executor.execute(DispatchTask(6, callback, format))
                            return
                        } catch (e: RejectedExecutionException) {
                            Logger.logException(encoder.j.a, "Unable to post to the supplied executor.", e)
                            return
                        }
                    }
                    else -> throw IllegalStateException("Unknown state: ${encoder.j.t}")
                }
            }
            6 -> (target as EncoderCallback).onOutputConfigUpdate(MultiCallback(argument as MediaFormat, 21))
            7 -> (target as EncoderCallback).onEncodedFrame(argument as EncodedFrame)
            8 -> (target as SurfaceCallback).onSurface(argument as Surface)
            9 -> (target as CertificatesFragment).viewModel.loadCertificate(argument as String, true)
            10 -> {
                val player = target as ProgressivePeriod
                val icyHeaders: IcyHeaders? = player.icyHeaders
                val loadControl = argument as SeekMap
                // When ICY headers are present, the source is made unseekable with an unset
                // duration, whatever map was extracted.
                player.seekMap = if (icyHeaders == null) loadControl else SeekMap.Unseekable(C.TIME_UNSET)
                // If the extractor reports no duration but the player already has one, for example
                // durationUs 5,000,000 against TIME_UNSET, the chosen map is wrapped in
                // ForwardingSeekMap; the duration is then read back from whichever map ends up in
                // seekMap.
                if (loadControl.getDurationUs() == C.TIME_UNSET && player.durationUs != C.TIME_UNSET) {
                    player.seekMap = ForwardingSeekMap(player, player.seekMap)
                }
                val duration = player.seekMap.getDurationUs()
                player.durationUs = duration
                // Without a known length and duration the source is treated as live.
                val isLiveStream = !player.isLengthKnown && loadControl.getDurationUs() == C.TIME_UNSET
                player.isLive = isLiveStream
                player.dataType = if (isLiveStream) 7 else 1
                player.listener.onSourceInfoRefreshed(duration, loadControl.isSeekable(), isLiveStream)
                // maybeFinishPrepare is called only while prepared is false; after that, this
                // branch only updates fields and notifies the listener.
                if (!player.prepared) {
                    player.maybeFinishPrepare()
                    return
                }
            }
            11 -> {
                val runnable = argument as Runnable
                val oneTimeRunnableReleasable = target as SerialExecutor
                try {
                    runnable.run()
                    return
                } finally {
                    oneTimeRunnableReleasable.scheduleNext()
                }
            }
            12 -> {
                val observer = argument as V_2
                val observable = target as B_2
                // Only ExecutionException and InterruptedException are routed to onError; any
                // other exception escapes run().
                try {
                    observer.a(observable.b.c)
                    return
                } catch (e: ExecutionException) {
                    observer.onError(e)
                    return
                } catch (e: InterruptedException) {
                    observer.onError(e)
                    return
                }
            }
            13 -> checkSurfaceTerminated()
            14 -> ((target as MediaHolder).liveData as J_2).k(argument as P_2)
            15 -> {
                val data = ((target as MediaHolder).liveData as J_2).d() as Q_2?
                val completer = argument as androidx.concurrent.futures.j_2
                // A missing value is reported through completer.d with an IllegalStateException;
                // otherwise data.a goes to completer.b.
                if (data == null) {
                    completer.d(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.b(data.a)
                }
            }
            16 -> {
                val pausedState = target as P_2
                // The value is forwarded only while pausedState.b.get() is true; otherwise it is
                // dropped.
                if (pausedState.b.get()) {
                    pausedState.c.a((argument as Q_2).a)
                }
            }
            17 -> {
                val consumer = target as androidx.window.layout.r_2
                val layoutInfo = argument as androidx.window.layout.y_2
                consumer.c.accept(layoutInfo)
            }
            18 -> (target as androidx.camera.view.d_2).b.l.a(argument as CaptureSession)
            19 -> {
                val controller = target as SessionController
                val session = controller.activeSession
                // The active session is cleared only when the argument is that very instance
                // (identity, not equals), but the pending task is released and cleared in every
                // case.
                if (session != null && session === argument as CaptureSession) {
                    controller.activeSession = null
                    controller.sessionFuture = null
                }
                val pending = controller.pendingTask
                if (pending != null) {
                    pending.release()
                    controller.pendingTask = null
                }
            }
            20 -> {
                val viewModel = target as PostViewHolder
                val postImage = viewModel.binding.mediaImage
                postImage.loadImage("${(argument as Post).image}", ImageView.ScaleType.FIT_CENTER, R.drawable.image_error_icon)
            }
            // The IntRef is read when the task runs, so the callback sees its value at that
            // moment, not at creation.
            21 -> (target as (Int) -> Unit).invoke((argument as Ref.IntRef).element)
            22 -> {
                val callback = target as () -> Unit
                val fragment = argument as CommunityFragment
                callback.invoke()
                // The header goes in at position 0 only when posts exist, the adapter and its
                // items are non-null and the header is absent, so repeated runs add it once; a
                // null feedHeader at that point throws from !!.
                if (fragment.getCommunityViewModel().posts.isNotEmpty()) {
                    val adapter = fragment.feedAdapter
                    if (adapter != null) {
                        val items = adapter.getItems()
                        if (items != null && !items.contains(fragment.feedHeader)) {
                            val currentAdapter = fragment.feedAdapter
                            if (currentAdapter != null) {
                                currentAdapter.addItem(0, fragment.feedHeader!!)
                            }
                        }
                    }
                }
            }
            23 -> {
                val fragment: BaseCommunityFragment = target as CommunityFragment
                val tag = argument as CommunityTag
                // Posts from the previous tag are cleared before the new tag's request is issued.
                fragment.getPostsAdapter().clearItems()
                fragment.getCommunityViewModel().loadPosts(CommunityRequest(0, tag.id))
            }
            26 -> (target as Category<*>).initialize(argument as Context)
            27 -> (target as AccessTokenManager).refreshCurrentAccessToken(argument as AccessToken.AccessTokenRefreshCallback?)
            28 -> FacebookSdk.publishInstallAsync(target as Context, argument as String)
            else -> {
                // Each request's callback receives its own response first, and only then is every
                // batch callback notified with the same batch.
                for (pair in target as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>) pair.first.onCompleted(pair.second)
                for (batchCallback in (argument as GraphRequestBatch).callbacks) batchCallback.onBatchCompleted(argument)
            }
        }
    }
}
