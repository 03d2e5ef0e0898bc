/*
 * Runs one of six jobs on whatever thread executes it, chosen by kind, with the untyped fields
 * cast to the types each job expects. Kind 0 tears down an AudioTrack and releases a shared pool
 * reference. Kind 1 starts a callback and watches its future. Kind 2 turns finished bitmap loads
 * into a session queue. The remaining kinds pass their arguments on to helpers. A wrong kind or
 * field type surfaces as ClassCastException in run.
 */
package app.runnable

import media.PlaylistState
import mediautil.AndroidUtil
import mediautil.Log2
import pdf.ui.MediaSessionBridge
import pdf.ui.PlaybackParams
import pdf.ui.QueueItemFactory

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioTrack
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.camera.core.impl.Timebase
import androidx.media3.common.MediaItem
import com.facebook.internal.security.OidcSecurityUtil
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.pspdfkit.internal.p6_2
import legacy.LegacyQueueOwner
import java.net.URL
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

class MultiTask(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val c1 = target as AudioTrack
                val d = first as app.codec.CodecSession?
                val e = second as Handler?
                val f = third as FragmentWebviewBinding?
                val g = fourth as sync.AudioResource
                // The finally block makes sure the follow-up post, the resource close and the pool
                // release still happen if flush or release throws.
                try {
                    c1.flush()
                    c1.release()
                } finally {
                    // A non-null session implies a non-null handler here; posting only while the
                    // handler's thread is alive keeps the follow-up from going to a looper that
                    // has stopped.
                    if (d != null && e!!.looper.thread.isAlive) {
                        e.post(app.task.DispatchRunnable(4, d, f))
                    }
                    g.close()
                    // refCount is shared by every such task and changed only under the pool lock;
                    // the last release shuts down the executor and clears it so a later user must
                    // create a new one.
                    synchronized(AudioTrackPool.lock) {
                        if (--AudioTrackPool.refCount == 0) {
                            AudioTrackPool.executor.shutdown()
                            AudioTrackPool.executor = null
                        }
                    }
                }
            }
            1 -> {
                val c1 = target as app.media.SearchBarBinding
                // The callback's future gets a listener on the direct executor, so the follow-up
                // runs on whichever thread completes that future.
                val d = first as PlaybackParams
                (d.callback.call(d.session, d.controller, d.arguments) as ListenableFuture<*>)
                    .addListener(
                        app.camera.capture.DispatchRunnable(
                            c1,
                            second as AtomicBoolean,
                            third as session.CommandTracker,
                            fourth as AtomicBoolean,
                            2
                        ),
                        MoreExecutors.directExecutor()
                    )
            }
            2 -> {
                val c1 = target as LegacyQueueOwner
                // Each finished bitmap load increments the shared counter; with 3 media items,
                // only the third completion sees 3 and builds the queue.
                val incrementAndGet = (first as AtomicInteger).incrementAndGet()
                val e = second as List<*>
                // Only the last finished bitmap load publishes the queue
                if (incrementAndGet == e.size) {
                    val list = ArrayList<Any?>()
                    var i = 0
                    while (true) {
                        val f = third as List<*>
                        if (i >= f.size) {
                            break
                        }
                        val future = f[i] as ListenableFuture<*>?
                        val done: Bitmap? = if (future != null) {
                            try {
                                // getDone needs a completed future, which the counter check is
                                // meant to guarantee; a cancelled or failed load gives a null
                                // bitmap so the item still appears in the queue.
                                Futures.getDone(future) as Bitmap?
                            } catch (e2: CancellationException) {
                                Log2.error(e2, "MediaSessionLegacyStub", "Failed to get bitmap")
                                null
                            } catch (e2: ExecutionException) {
                                Log2.error(e2, "MediaSessionLegacyStub", "Failed to get bitmap")
                                null
                            }
                        } else {
                            null
                        }
                        val compat: MediaDescriptionCompat =
                            QueueItemFactory.convertToMediaDescription(e[i] as MediaItem, done)
                        // The queue item id is derived from the item's position, so ids follow the
                        // list order.
                        val q = QueueItemFactory.convertToQueueItemId(i)
                        list.add(MediaSessionCompat.QueueItem(compat, q))
                        i++
                    }
                    val a = AndroidUtil.sdkInt
                    val f = c1.bridge as MediaSessionBridge
                    if (a < 21) {
                        // Older platforms cap the parcelled queue size, so only the items that fit are sent
                        val list1 = ArrayList<Any?>()
                        val parcel = Parcel.obtain()
                        var i1 = 0
                        try {
                            while (i1 < list.size) {
                                val parcelable = list[i1] as Parcelable
                                parcel.writeParcelable(parcelable, 0)
                                // Items are written one after another, so the size is cumulative;
                                // the item that brings it to 262144 bytes or more is left out and
                                // the loop stops.
                                if (parcel.dataSize() >= 262144) {
                                    break
                                }
                                list1.add(parcelable)
                                i1++
                            }
                        } finally {
                            // The parcel is only used for measuring and is recycled in finally,
                            // even if writing throws.
                            parcel.recycle()
                        }
                        val size = list1.size
                        val g = fourth as PlaylistState
                        // A warning is logged when fewer items are sent than the playlist holds.
                        if (size != g.getItemCount()) {
                            Log2.warning(
                                "MediaSessionLegacyStub",
                                "Sending " + list1.size + " items out of " + g.getItemCount()
                            )
                        }
                        MediaSessionBridge.setQueue(f.sessionCompat, list1)
                    } else {
                        // From API 21 up the full list is sent with no size check.
                        MediaSessionBridge.setQueue(f.sessionCompat, list)
                    }
                }
            }
            3 -> {
                val c1 = target as androidx.camera.video.j_2
                val u_ = c1.b()
                val e = second as androidx.camera.core.impl.u_2
                // The update runs only when second is the very instance the target currently
                // returns, compared by identity, not by equality.
                if (e === u_) {
                    c1.r = (first as cameraconfig.ConfigMapper).map(e)
                    val f = third as params.ParamSet
                    (graphics.StringFormatter.retrieve(f, params.ParamSet.KEY) as videocore.Converter).configure(c1.r, fourth as Timebase)
                    c1.H()
                }
            }
            4 -> {
                val f = third as HashSet<*>
                val g = fourth as documents.ProgressListener
                // Hands the context, config, set and progress listener straight to the helper;
                // nothing else happens in this task.
                p6_2.d(target as p6_2, first as Context, second as documents.Config, f, g)
            }
            else -> {
                val f = third as ReentrantLock
                val g = fourth as Condition
                // The lock and its condition are passed along with the URL, the reference holder
                // and the string, so the helper receives them as a pair.
                LibraryLambdas.fetchRawKey(target as URL, first as Ref.ObjectRef<*>, second as String, f, g)
            }
        }
    }
}
