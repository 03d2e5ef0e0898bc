/*
 * Defers one small action until it is posted or executed: the integer kind picks a branch in run,
 * which casts target and argument to the types that branch expects and acts on them. The branches
 * cover lesson, PDF and main-screen navigation, media session setup and custom commands, camera
 * recorder and audio source state changes, and a few listener and list updates. The runnable keeps
 * no state of its own; every effect lands on the target, the argument or objects reachable from
 * them. Callers must pair each kind with matching object types, because the casts are unchecked.
 */
package app.task

import analytics.AnalyticsEvent
import app.codec.HostHolder
import app.dispatch.ServiceHolder
import app.dispatch2.EventCallback
import app.media.AudioSourceHolder
import app.media.EmptyViewBinding
import app.media.StatsHolder
import app.runnable.PlaybackState
import app.runnable.StatsHost
import app.runnable.StatsRunnable
import app.util.listeners.LessonTextKt
import app.work.DelegatingRunnable
import callback.ErrorCallback
import camera.CameraLog
import capture.AudioInput
import capture.RecorderRequest
import common.AndroidUtil
import common.Log2
import common.PdfPageCache
import compat.CallerIdentity
import compat.ListenerRegistry
import extensions.BundleUtil
import home.HomeNavigationRunnable
import loader.UriLoader
import pdfreader.PdfPagesAdapter
import playback.SourceTask
import recording.RecordingEvent
import recording.RecordingObserver
import recording.RecordingSession
import session.AudioBufferSink
import session.CallerInfo
import pdf.ui.ConnectionHolder
import pdf.ui.ConnectionSink
import session.PendingCommand
import session.PlayerListener
import session.RequestTracker
import session.SessionBinder
import session.SessionImpl
import pdf.ui.SessionResult
import session.SessionStub
import session.SessionUtil
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.garreno.app.ui.lesson.pdf_reader.PdfPageChangeCallback
import com.garreno.app.ui.main.MainFragment
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.NotificationDirection
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.Product
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.impl.D_2
import androidx.camera.core.impl.e0_2
import androidx.camera.video.VideoOutput.SourceState
import androidx.camera.video.internal.audio.AudioSourceAccessException
import kotlin.Pair

/** Runs one of several deferred actions, selected by [kind], on [target] with [argument]. */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Shortcut for kind 1, with the fragment as target and the possibly null lesson id as
     * argument.
     */
    constructor(lessonId: Int?, fragment: LessonDetailFragment) : this(1, fragment, lessonId)
    /**
     * Builds kind 7, keeping impl as target and action as argument, so run only runs that action;
     * caller is not stored.
     */
    constructor(impl: SessionImpl, caller: CallerInfo?, action: Runnable) : this(7, impl, action)

    /**
     * A target or argument of the wrong type for its kind throws ClassCastException here, and
     * every kind not listed, including negatives, falls to the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as LessonDetailFragment
                val url = argument as String
                // Preparation happens before the navigation controller is read, matching the order
                // used by kind 2.
                fragment.prepareForNavigation()
                fragment.navigateTo(fragment.navController(), OpenUrlAction(url))
            }
            1 -> {
                val fragment = target as LessonDetailFragment
                // The scroll is posted only when the lesson id is null; LessonDetailRunnable with
                // index 2 scrolls the recycler view to position 1 on the fragment's UI handler.
                if (argument as Int? == null) {
                    fragment.uiHandler.post(LessonDetailRunnable(fragment, 2))
                }
            }
            2 -> {
                val fragment = target as LessonDetailFragment
                fragment.prepareForNavigation()
                val navController = fragment.navController()
                val lesson = argument as Lesson
                fragment.navigateTo(navController, OpenLessonAction(lesson))
            }
            3 -> {
                val holder = target as StatsHolder
                val sdkInt = AndroidUtil.sdkInt
                val serviceHolder = holder.service as ServiceHolder
                val dispatcher = serviceHolder.registry.dispatcher
                // One event time is created and used both as the send timestamp and inside the
                // event, so the two always agree.
                val time = dispatcher.createEventTime()
                dispatcher.sendEvent(time, 1012, AnalyticsEvent(time, argument as String, 16))
            }
            4 -> {
                val stats = ((target as HostHolder).host as StatsHost).stats
                // With no handler the playback state is dropped silently; otherwise StatsRunnable
                // with selector 1 runs it later on that handler's thread.
                val handler = stats.handler as Handler?
                if (handler != null) {
                    val state = argument as PlaybackState
                    handler.post(StatsRunnable(stats, state, 1))
                }
            }
            5 -> {
                val holder = target as androidx.media3.session.a_2
                val context = holder.a
                val token = argument as MediaSessionCompat.Token
                val header = EmptyViewBinding(context, token)
                holder.g = header
                header.registerCallback(holder.e, holder.b.e)
            }
            6 -> {
                val holder = target as ConnectionHolder
                // A released holder gets nothing, so the sink never receives a holder after
                // release.
                if (!holder.released) {
                    (argument as ConnectionSink).deliver(holder)
                }
            }
            7 -> {
                (argument as Runnable).run()
            }
            8 -> {
                // The status is read on whatever thread runs this, and setting the future there
                // also fires its listeners from that thread.
                val value = (target as SessionImpl).checkStatus()
                (argument as SettableFuture<Boolean>).set(value)
            }
            9 -> {
                val impl = target as SessionImpl
                val bridge = impl.bridge
                val player = argument as AudioBufferSink
                // The player and its listener are stored on impl before the compat session is
                // updated; a RemoteException from that update is only logged, and the session is
                // still made active and its state refreshed.
                impl.player = player
                val listener = PlayerListener(impl, player)
                player.addListener(listener)
                impl.playerListener = listener
                try {
                    bridge.compatSession.update(0, player)
                } catch (e: RemoteException) {
                    Log2.error("MSImplBase", "Exception in using media1 API", e)
                }
                bridge.sessionState.setActive(true)
                impl.playerState = player.createState()
                impl.updatePlaybackInfo(player.playbackInfo())
            }
            10 -> {
                val future = target as ListenableFuture<SessionResult>
                // get blocks until the command finishes; cancellation maps to SessionResult(1),
                // and execution failure or interruption to SessionResult(-1), so the receiver
                // always gets a reply.
                val result = try {
                    val sessionResult = future.get()
                    Log2.checkNotNull(sessionResult, "SessionResult must not be null")
                    sessionResult
                } catch (e: CancellationException) {
                    Log2.warnWithCause("MediaSessionLegacyStub", "Custom command cancelled", e)
                    SessionResult(1)
                } catch (e: ExecutionException) {
                    Log2.warnWithCause("MediaSessionLegacyStub", "Custom command failed", e)
                    SessionResult(-1)
                } catch (e: InterruptedException) {
                    Log2.warnWithCause("MediaSessionLegacyStub", "Custom command failed", e)
                    SessionResult(-1)
                }
                (argument as ResultReceiver).send(result.b, result.c)
            }
            11 -> {
                val impl = target as SessionImpl
                // When no caller is current, one is built from the intent's component package, or
                // from the fixed service name if the intent has no component, with -1 for both ids
                // and empty extras.
                var callerInfo = impl.currentCaller()
                val intent = argument as Intent
                if (callerInfo == null) {
                    val componentName = intent.component
                    val pkg = if (componentName != null) {
                        componentName.packageName
                    } else {
                        "androidx.media3.session.MediaSessionService"
                    }
                    callerInfo = CallerInfo(
                        CallerIdentity(pkg, -1, -1),
                        1002000300,
                        3,
                        false,
                        null,
                        Bundle.EMPTY
                    )
                }
                // A false return only logs a warning; the intent is not passed on anywhere else.
                if (!impl.handleMediaButton(callerInfo, intent)) {
                    Log2.warn("MSessionService", "Ignored unrecognized media button intent.")
                }
            }
            12 -> {
                val tracker = target as RequestTracker
                val command = argument as PendingCommand
                // The pending future is removed before release, and activeCommand is cleared even
                // when no future was found, so running this twice for one command does no harm.
                val future = tracker.pendingFutures.remove(command) as ListenableFuture<*>?
                if (future != null) {
                    SessionUtil.releaseFuture(future)
                }
                command.owner.activeCommand = null
            }
            13 -> {
                val stub = target as SessionStub
                val token = (argument as SessionBinder).asBinder()
                val binding = stub.connections
                // An unknown binder leaves the connection list unchanged.
                val sessionInfo = binding.findSession(token)
                if (sessionInfo != null) {
                    binding.removeSession(sessionInfo)
                }
            }
            14 -> {
                val binding = (target as SessionStub).connections
                binding.addSession(argument as CallerInfo)
            }
            15 -> {
                val recorder = target as androidx.camera.video.h_2
                // The new state is stored before the comparison, so a repeat of the same state
                // only logs.
                val oldState = recorder.W_3
                val newState = argument as SourceState
                recorder.W_3 = newState
                if (oldState != newState) {
                    CameraLog.debug("Recorder", "Video source has transitioned to state: $newState")
                    // For INACTIVE, s(false) runs when z is null; otherwise Y is set and an open,
                    // unclosed recording is passed to q with code 4.
                    if (newState == SourceState.INACTIVE) {
                        if (recorder.z == null) {
                            recorder.s(false)
                        } else {
                            recorder.Y = true
                            val recording = recorder.o
                            if (recording != null && !recording.closed) {
                                recorder.q(recording, 4, null)
                            }
                        }
                    } else if (newState == SourceState.ACTIVE_NON_STREAMING) {
                        // For ACTIVE_NON_STREAMING, X is cancelled without interrupting, and D
                        // goes to the static p only if that cancel succeeded.
                        val future = recorder.X
                        if (future != null && future.cancel(false)) {
                            val encoder = recorder.D
                            if (encoder != null) {
                                androidx.camera.video.h_2.p(encoder)
                            }
                        }
                    }
                } else {
                    CameraLog.debug("Recorder", "Video source transitions to the same state: $newState")
                }
            }
            16 -> {
                val recorder = target as androidx.camera.video.h_2
                // The request is wrapped and run on the recorder's executor d, not on the calling
                // thread.
                val executor = recorder.d
                val request = argument as RecorderRequest
                executor.execute(DelegatingRunnable(request, 27))
            }
            17 -> {
                val holder = target as RecordingSession
                holder.eventListener.accept(argument as RecordingEvent)
            }
            18 -> {
                val source = target as androidx.camera.video.j_2
                val state = argument as D_2
                // Identity comparison: D() runs only if the argument is still the exact object
                // held in m, so a stale state does nothing.
                if (state === source.m) {
                    source.D()
                }
            }
            19 -> {
                val observer = target as RecordingObserver
                val config = argument as e0_2
                // The observer is taken out of both lists; a list that does not hold it is left
                // unchanged.
                val registry = config.b as ListenerRegistry
                (registry.listeners as ArrayList<Any?>).remove(observer)
                (config.f as ArrayList<Any?>).remove(observer)
            }
            20 -> {
                val videoSink = target as androidx.camera.video.m_2
                videoSink.h.a(argument as Surface)
            }
            21 -> {
                val fragment = target as PDFReaderFragment
                val url = argument as String
                (fragment.binding.topBar.container as LinearLayout).setVisibility(View.GONE)
                (fragment.binding.bottomBar.container as LinearLayout).setVisibility(View.GONE)
                val pager = fragment.binding.pdfPager
                pager.setClipToPadding(false)
                pager.setClipChildren(false)
                pager.offscreenPageLimit = 3
                pager.requestLayout()
                try {
                    // Any failure opening the file or building the renderer shows the missing-file
                    // dialog and returns before an adapter is set, leaving the pager empty.
                    fragment.viewModel.fileDescriptor = ParcelFileDescriptor.open(File(url), 268435456)
                    fragment.viewModel.renderer = PdfRenderer(fragment.viewModel.fileDescriptor!!)
                } catch (exception: Exception) {
                    fragment.showFileMissingDialog()
                    return
                }
                // Screen width is handed to the page cache together with the renderer and
                // ARGB_8888 config.
                val min = LessonTextKt.getScreenWidth(fragment.requireActivity())
                val renderer = fragment.viewModel.renderer!!
                val context = fragment.requireContext()
                val adapter = PdfPagesAdapter()
                adapter.renderer = renderer
                adapter.fragment = fragment
                val config = Bitmap.Config.ARGB_8888
                context.getResources().getDisplayMetrics().densityDpi
                adapter.pageCache = PdfPageCache(renderer, config, min)
                fragment.pagerAdapter = adapter
                fragment.binding.pdfPager.setAdapter(fragment.pagerAdapter)
                fragment.binding.pageCounter.setVisibility(View.VISIBLE)
                // The counter starts at page 1 and shows the renderer's page count after the
                // slash.
                fragment.binding.pageCounter.setText("1 / ${fragment.viewModel.renderer?.pageCount}")
                // The next button shows only when a page follows the current one: on item 0 of 3
                // pages, 1 < 3 shows it; on a single page, 1 < 1 hides it.
                val showNext = fragment.pagerAdapter != null && (fragment.binding.pdfPager.currentItem + 1 < fragment.pagerAdapter!!.renderer.getPageCount())
                fragment.binding.nextPageButton.setVisibility(if (showNext) View.VISIBLE else View.INVISIBLE)
                fragment.binding.pdfPager.registerOnPageChangeCallback(PdfPageChangeCallback(fragment))
            }
            22 -> {
                val task = target as SourceTask
                val source = task.manager
                // Nothing is acquired when the manager holds no references or the task was already
                // released.
                if (source.referenceCount == 0 || task.released) {
                    return
                }
                task.session = source.acquireSession(
                    source.playbackLooper!!,
                    task.eventDispatcher,
                    argument as androidx.media3.common.b_2,
                    false
                )
                // The task joins the pending list only after its session has been acquired.
                source.pendingTasks.add(task)
            }
            23 -> {
                val holder = target as AudioSourceHolder
                val throwable = argument as Throwable
                CameraLog.error("Recorder", "Error occurred after audio source started.", throwable)
                // Every error is logged, but only AudioSourceAccessException reaches the error
                // callback.
                if (throwable is AudioSourceAccessException) {
                    (holder.errorCallback as ErrorCallback).accept(throwable)
                }
            }
            24 -> {
                val audioSource = target as androidx.camera.video.internal.audio.e_2
                // Branches on the state's name: in CONFIGURED or STARTED a different input object
                // is applied through b, RELEASED throws AssertionError, and any other state is
                // ignored.
                when (audioSource.g.name) {
                    "CONFIGURED", "STARTED" -> {
                        val currentInput = audioSource.l
                        val input = argument as AudioInput
                        if (currentInput !== input) {
                            audioSource.b(input)
                        }
                    }
                    "RELEASED" -> {
                        throw AssertionError("AudioSource is released")
                    }
                    else -> Unit
                }
            }
            25 -> {
                // Copies t from the audio source into b0 on the recorder reached through the
                // holder.
                val level = (target as androidx.camera.video.internal.audio.e_2).t
                val recorder = (argument as AudioSourceHolder).recorder as androidx.camera.video.h_2
                recorder.b0 = level
            }
            26 -> {
                val uriLoader = target as UriLoader
                // The loading flag is reset before the uri is loaded.
                uriLoader.loading = false
                uriLoader.load(argument as Uri)
            }
            27 -> {
                val notification = target as NotificationDirection
                val fragment = argument as MainFragment
                try {
                    // post and comment open the same post detail, with -1 when there is no comment
                    // id; unknown screens do nothing.
                    when (notification.screen.toString()) {
                        "lesson" -> fragment.openLesson(Lesson(id = notification.id))
                        "product" -> fragment.openProduct(Product(notification.id))
                        "post" -> fragment.openPostDetail(
                            Post(notification.id),
                            notification.comment_id ?: -1
                        )
                        "comment" -> fragment.openPostDetail(
                            Post(notification.id),
                            notification.comment_id ?: -1
                        )
                        "live" -> {
                            val postObj = Post(notification.id)
                            // For live, nothing happens when handleUnauthenticated returns true;
                            // otherwise earlier queued messages are cleared, so only this home
                            // navigation runs, 600 ms later.
                            if (!fragment.handleUnauthenticated()) {
                                fragment.navigateToHomeTab()
                                val args = BundleUtil.bundleOf(Pair("post", postObj))
                                fragment.mainHandler.removeCallbacksAndMessages(null)
                                fragment.mainHandler.postDelayed(HomeNavigationRunnable(fragment, args, 0), 600)
                            }
                        }
                        "story" -> {
                            val args = Bundle()
                            val storyId = notification.id
                            // A null story id still switches to home, just without story_id in the
                            // bundle.
                            if (storyId != null) {
                                args.putInt("story_id", storyId)
                            }
                            fragment.navigateToHomeTab(forceReNavigation = true, deepLinkBundle = args)
                        }
                        else -> Unit
                    }
                    // The pending notification is cleared after any screen, including unknown
                    // ones; an exception thrown earlier skips this step and is swallowed.
                    val activity = fragment.requireActivity() as MainActivity?
                    activity?.notificationHandler?.value = null
                } catch (_: Exception) {
                }
            }
            28 -> {
                val holder = target as EventCallback
                // Hands the bookmark id list to the callback unchanged.
                holder.onBookmarksChanged(argument as List<Int>)
            }
            else -> {
                // Fallback for every unlisted kind: removes the argument from l on the holder.
                val holder = target as androidx.camera.video.internal.encoder.g_2
                holder.l.remove(argument as androidx.concurrent.futures.j_2)
            }
        }
    }
}
