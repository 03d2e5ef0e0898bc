/*
 * Runs one of many small callbacks, chosen by an integer kind, on objects held in three untyped
 * slots. Each construction site must pair a kind with the object types that its branch of run()
 * casts the slots to, or run() throws ClassCastException. Two typed constructors fix the kind at 1
 * or 19 and map their arguments into the slots; the general constructor takes the kind as given.
 * Branches share no state with each other and report results only through completers, listeners or
 * fields on the objects they receive.
 */
package app.workdb

import analytics.EventInvoker
import analytics.PeriodQueueTracker

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.camera.core.impl.E_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.e0_2
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.EncodeException
import androidx.concurrent.futures.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.D0_2
import androidx.fragment.app.w0
import androidx.lifecycle.J_2
import androidx.work.impl.ExecutionListener

import app.work.WorkLogger

import camera.ListenerTask
import camera.OutputConfig
import camera.SurfaceRequestHandle

import checks.Checks

import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.persistence.model.Lesson
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

import databinding.LessonFinishBinding

import drm.DrmEventDispatcher
import drm.DrmSessionListener

import effects.EntryHandler

import encoder.BufferSource
import encoder.EncoderCore
import encoder.NotifyTask

import events.WindowTarget

import futures.ChainedFuture

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import lessondetail.LessonHeaderView

import loader.ServiceBinderProvider

import logging.CameraLog

import platform.PlatformUtil

import playback.ServiceCallback

import player.DecoderReuseInfo
import player.EngineListener
import player.PeriodQueueHost
import player.PlayerHolder

import processing.FrameProcessor
import processing.OutputTarget

import recording.StateCallback

import session.CompletionListener
import session.ConnectTask
import session.ControllerCallbackInfo
import session.ControllerConnector
import session.ControllerFuture
import session.ControllerInfo
import session.ControllerListener
import session.ControllerTask
import app.dispatch2.DispatchTask
import session.KeyEventHandler
import session.NotificationControllerManager
import session.PlaybackService
import session.SessionEntry
import session.SessionImpl

import shared.ObjectCallback
import shared.TargetCallback
import shared.ValueCallback

import source.LoadData
import source.MediaPeriodId
import source.MediaSourceListener

import streams.PreviewStreamHolder

import support.CallbackList

import viewfinder.SurfaceViewHost

import workspec.WorkSpecs

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on [target] with the arguments [first] and [second].
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch taken by run(); values 0 through 28 have their own branches and any other
     * value falls through to the final else branch.
     */
    @JvmField val kind: Int
    /**
     * Usually the object a branch acts on; its expected type, like that of first and second,
     * depends entirely on kind.
     */
    @JvmField val target: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(input: ListenableFuture<*>?, result: SettableFuture<*>?, function: AsyncFunction<*, *>?) {
        // Slot order differs from parameter order: the result future goes to target and the input
        // future to first, which is how branch 1 reads them back.
        this.kind = 1
        this.first = input
        this.target = result
        this.second = function
    }

    /**
     * The Int parameter is never stored, so kind is 19 whatever value is passed, and branch 19
     * reads the message from first and the cause from second.
     */
    constructor(encoder: EncoderCore?, ignored: Int, message: String?, cause: Throwable?) {
        this.kind = 19
        this.target = encoder
        this.first = message
        this.second = cause
    }

    /**
     * No check ties kind to the slot types, so a mismatch only surfaces as a cast failure when
     * run() executes.
     */
    constructor(target: Any?, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
    }

    override fun run() {
        when (this.kind) {
            // Finishes one work runner: the future's Boolean is the reschedule flag, and the
            // runner is unregistered and listeners told under the processor's lock.
            0 -> {
                val processor = this.target as WorkProcessor
                val future: ListenableFuture<*> = this.first as ListenableFuture<*>
                val runner = this.second as WorkRunner

                // get() returns the runner's result, or waits for it; an interrupt or a failed
                // future both count as reschedule = true, so a run that ended in error is reported
                // as needing another run.
                val z = try {
                    future.get() as Boolean
                } catch (e: InterruptedException) {
                    // Treat this as if the work requests it be rescheduled.
                    true
                } catch (e: ExecutionException) {
                    true
                }

                synchronized(processor.lock) {
                    val g = WorkSpecs.generationalId(runner.workSpec)
                    val id = g.workSpecId

                    // Identity comparison: the entry is removed only if the id still maps to this
                    // runner, so if id "a" has since been given a different runner, the map is
                    // left as it is, yet listeners are still notified.
                    if (processor.getWorkRunner(id) === runner) {
                        processor.removeWorkRunner(id)
                    }

                    WorkLogger.get().debug(WorkProcessor.TAG, "${WorkProcessor::class.java.simpleName} $id executed; reschedule = $z")

                    // Listeners run while the lock is held, in list order, each receiving the
                    // generational id and the same reschedule flag.
                    for (executionListener in processor.executionListeners as ArrayList<ExecutionListener>) {
                        executionListener.onExecuted(g, z)
                    }
                }
            }
            // Applies an async function to the already completed input and makes result follow the
            // future it returns.
            1 -> {
                val input: ListenableFuture<*> = this.first as ListenableFuture<*>
                val result: SettableFuture<Any?> = this.target as SettableFuture<Any?>
                val function: AsyncFunction<Any?, Any?> = this.second as AsyncFunction<Any?, Any?>

                val takeResult: Any? = try {
                    // getDone requires the input to be finished; an unfinished input makes it
                    // throw IllegalStateException, which the RuntimeException clause turns into a
                    // failed result.
                    Futures.getDone(input)
                } catch (cancellationException: CancellationException) {
                    // Cancellation of the input becomes cancel(false) on the result, so nothing is
                    // interrupted.
                    result.cancel(false)
                    return
                } catch (exception: ExecutionException) {
                    // Unwraps the ExecutionException so the result fails with the original cause;
                    // the wrapper itself is used only when there is no cause.
                    val throwable = exception.cause
                    result.setException(throwable ?: exception)
                    return
                } catch (t: RuntimeException) {
                    result.setException(t)
                    return
                } catch (t: Error) {
                    result.setException(t)
                    return
                }

                try {
                    // setFuture ties the result to the returned future, so it completes, fails or
                    // cancels as that future does; anything thrown while applying the function
                    // fails the result instead.
                    val mightConsumeResult = function.apply(takeResult)
                    result.setFuture(mightConsumeResult)
                } catch (t: Throwable) {
                    result.setException(t)
                }
            }
            // Runs the task and then completes the future with the fixed value held in second; a
            // throw from the task fails the future.
            2 -> {
                val completer = this.target as SettableFuture<Any?>
                val r = this.first as Runnable
                val value = this.second
                try {
                    // A future cancelled before this check skips the task entirely; if it is
                    // cancelled after the check, the task still runs and set has no effect on the
                    // already finished future.
                    if (!completer.isCancelled) {
                        r.run()
                        completer.set(value)
                    }
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
            3 -> {
                // The enabled flag is read when the branch runs, not when the runnable was built,
                // so the first runnable runs only if the processor is enabled at that moment.
                if ((this.target as FrameProcessor).enabled) {
                    (this.first as Runnable).run()
                } else {
                    (this.second as Runnable).run()
                }
            }
            4 -> {
                val r = this.first as OutputConfig?
                val completer = this.second as j_2
                val processor = this.target as FrameProcessor
                // Any RuntimeException from rendering goes to the completer rather than escaping
                // run().
                try {
                    processor.renderer.render(r)
                    completer.b(null)
                } catch (e1: RuntimeException) {
                    completer.d(e1)
                }
            }
            5 -> {
                (this.target as EntryHandler).handle(this.first as OutputTarget?, this.second as Map.Entry<*, *>?)
            }
            // Replaces the analytics period queue with the built list and refreshes the tracked
            // periods.
            6 -> {
                val host = this.target as PeriodQueueHost
                val list = (this.first as ImmutableList.Builder<*>).build()
                val collector = host.analyticsCollector
                val player = collector.player
                val tracker = collector.periodQueueTracker
                tracker.mediaPeriodQueue = ImmutableList.copyOf(list)
                // Playing and reading periods are replaced only for a non-empty list: index 0
                // becomes the playing period and second the reading period, so an empty queue
                // keeps the earlier values.
                if (!list.isEmpty()) {
                    tracker.playingMediaPeriod = list[0] as MediaPeriodId
                    tracker.readingMediaPeriod = this.second as MediaPeriodId
                }
                // The current period is computed only while it is still null; once set, later
                // queue updates leave it alone here.
                if (tracker.currentPlayerMediaPeriod == null) {
                    tracker.currentPlayerMediaPeriod = PeriodQueueTracker.findCurrentPlayerMediaPeriod(player, tracker.mediaPeriodQueue, tracker.playingMediaPeriod, tracker.period)
                }
                // Runs on every update, after the queue and periods have been set, so timelines
                // are taken from the player's current timeline.
                tracker.updateMediaPeriodTimelines(player.currentTimeline())
            }
            7 -> {
                val collector = ((this.target as ObjectCallback).target as PlayerHolder).analyticsCollector
                val pair = this.first as Pair<*, *>
                // The pair carries the window index as its first element and the period id as its
                // second; the exception comes from the second slot.
                collector.onSessionManagerError(pair.first as Int, pair.second as MediaPeriodId?, this.second as Exception?)
            }
            8 -> {
                // Shows the finished state: finish image and text visible, progress hidden, finish
                // button and header image rebuilt from a copy whose fifth component is true, then
                // a snackbar and a state refresh.
                val lesson = this.first as Lesson?
                val context = this.second as Context?
                val view = this.target as LessonHeaderView
                val binding = view.binding
                try {
                    val finish = binding.contentView as LessonFinishBinding
                    val imgFinish: View = finish.imgFinish
                    imgFinish.visibility = View.VISIBLE
                    val txtFinish: View = finish.txtFinish
                    txtFinish.visibility = View.VISIBLE
                    val finishProgress: View = finish.finishProgress
                    finishProgress.visibility = View.GONE
                    // lesson must be non-null here; both copies keep the first four components and
                    // set the fifth to true.
                    val newLesson = lesson!!.copy(lesson.component1(), lesson.component2(), lesson.component3(), lesson.component4(), true)
                    view.bindFinishButton(newLesson)
                    val updatedLesson = lesson.copy(lesson.component1(), lesson.component2(), lesson.component3(), lesson.component4(), true)
                    binding.imageView.setImageResource(com.bumptech.glide.d_2.x(updatedLesson, false))
                    val root: View = binding.rootLayout as ConstraintLayout
                    // The snackbar is anchored to the root layout and its text comes from the
                    // given context, which must be non-null.
                    val snack = Snackbar.make(root, context!!.getString(2132017830), Snackbar.LENGTH_SHORT)
                    snack.view.setBackgroundColor(ContextCompat.getColor(root.context, 2131100962))
                    snack.setActionTextColor(ContextCompat.getColor(root.context, 2131100964))
                    snack.setTextColor(ContextCompat.getColor(root.context, 2131100964))
                    // The action button's background is cleared only when the snackbar has one, so
                    // its text sits on the snackbar's own background colour.
                    val back: View? = snack.view.findViewById<Button>(R.id.snackbar_action)
                    if (back != null) {
                        back.background = null
                    }
                    snack.show()
                    val listener = view.listener
                    // The refresh runs only when a listener is set, and that listener must be a
                    // LessonDetailFragment.
                    if (listener != null) {
                        (listener as LessonDetailFragment).refreshLessonState()
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                val holder = this.target as TargetCallback
                val sdkInt = PlatformUtil.SDK_INT
                val engineListener = holder.target as EngineListener
                val engine = engineListener.engine
                val collector = engine.analyticsCollector
                // The event time is taken for the current player just before sending, so format
                // and reuse info are reported against the current playback position.
                val eventTime = collector.generateCurrentPlayerEventTime()
                val format = this.first as androidx.media3.common.b_2?
                val reuseInfo = this.second as DecoderReuseInfo?
                collector.sendEvent(eventTime, 1009,
                    EventInvoker(eventTime, format, reuseInfo, 17)
                )
            }
            10 -> {
                val session = this.target as SessionImpl
                (this.first as Runnable).run()
                // The runnable in first always runs before onConnected, so whatever it sets up is
                // in place when the callbacks see the controller.
                session.host.callbacks.onConnected(this.second as ControllerInfo?)
            }
            11 -> {
                val handler = this.target as KeyEventHandler
                val session = handler.session as SessionImpl
                val callback = this.first as ControllerInfo
                // Buttons from the notification controller go straight to the session; for any
                // other controller a DispatchTask of kind 7 is sent through the controller
                // dispatcher for that controller's remote user.
                if (session.isMediaNotificationController(callback)) {
                    session.dispatchMediaButton(this.second as KeyEvent?, false)
                } else {
                    val user = callback.remoteUser
                    val dispatcher = session.controllerDispatcher
                    dispatcher.dispatch(1, DispatchTask(7, dispatcher, null), user)
                }
                // Cleared in both branches, once the event has been handed on.
                handler.pending = null
            }
            // Connects a notification controller at most once per session entry, then installs the
            // service callback on the entry.
            12 -> {
                val service = this.target as PlaybackService
                val manager = this.first as NotificationControllerManager
                val controllerMap = manager.controllerMap
                val entry = this.second as SessionEntry
                // The map is keyed by entry, so an entry that already has a future, finished or
                // not, skips the whole connection block.
                if (!controllerMap.containsKey(entry)) {
                    val owner = manager.service
                    val listener = ControllerListener(owner, entry)
                    val extras = Bundle()
                    extras.putBoolean("androidx.media3.session.MediaNotificationManager", true)
                    val sessionToken = entry.impl.token
                    val emptyExtras = Bundle.EMPTY
                    PlatformUtil.checkThread()
                    val connectionHints = Bundle(extras)
                    val mainLooper = Looper.getMainLooper()
                    val future = ControllerFuture(mainLooper)
                    var binderProvider: ObjectCallback? = null
                    // Only legacy session tokens get a binder provider; for other tokens the
                    // connector receives null.
                    if (sessionToken.info.isLegacy()) {
                        val provider = ServiceBinderProvider(owner)
                        binderProvider = ObjectCallback(provider, 9)
                    }
                    val connector = ControllerConnector(owner, sessionToken, connectionHints, listener, mainLooper, future, binderProvider)
                    // The connection is started on the main looper, and the future goes into the
                    // map right after, so a second run for the same entry finds the key and does
                    // not connect again.
                    PlatformUtil.postOrRun(Handler(mainLooper), ConnectTask(future, connector, 0))
                    controllerMap.put(entry, future)
                    // The listener task runs on the manager's main executor once the connection
                    // future completes.
                    future.addListener(ListenerTask(manager, future, listener, entry, 3), manager.mainExecutor)
                }
                // Set on every run, including when a controller for the entry already existed.
                val serviceCallback = ServiceCallback(service, 4)
                entry.impl.listener = serviceCallback
            }
            13 -> {
                val session = this.target as SessionImpl
                // A released session skips the task entirely; the controller info may be null.
                if (!session.isReleased()) {
                    val player = session.playerWrapper
                    (this.first as ControllerTask).execute(player, this.second as ControllerCallbackInfo?)
                }
            }
            14 -> {
                val output = this.target as androidx.camera.video.h_2
                val w1 = output.w
                // The previous surface request is cancelled only if there is one and it has not
                // finished, before the new request and timebase replace it.
                if (w1 != null && !w1.isDone()) {
                    output.w.cancelSurface()
                }
                output.w = this.first as SurfaceRequestHandle?
                output.x = this.second as Timebase?
                output.f(output.w, output.x)
            }
            15 -> {
                Checks.checkState(com.bumptech.glide.d_2.A(), "Surface update cancellation should only occur on main thread.")
                val updateCancelled = this.target as AtomicBoolean
                // The flag is set before the listener is removed, so code that checks it sees the
                // cancellation from that point.
                updateCancelled.set(true)
                val config: d0_2 = this.first as e0_2
                // The same request listener is removed from the callback list and from a second
                // list on the config; removing an absent listener changes nothing.
                val listeners = (config.b as CallbackList).listeners as ArrayList<Any?>
                val requestListener = this.second as androidx.camera.core.impl.o_2?
                listeners.remove(requestListener)
                (config.f as ArrayList<Any?>).remove(requestListener)
            }
            16 -> {
                val dispatcher = this.target as DrmEventDispatcher
                val windowIndex = dispatcher.windowIndex
                val periodId = dispatcher.mediaPeriodId
                (this.first as DrmSessionListener).onSessionManagerError(windowIndex, periodId, this.second as Exception?)
            }
            17 -> {
                val source = this.target as androidx.camera.video.internal.audio.e_2
                // Executor and callback are stored only while the source is CONFIGURED; STARTED or
                // RELEASED raises an AssertionError, and any other state ignores the call.
                when (source.g.name) {
                    "CONFIGURED" -> {
                        source.j = this.first as Executor?
                        source.k = this.second as ValueCallback?
                    }
                    "STARTED", "RELEASED" ->
                        throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                    else -> {
                    }
                }
            }
            18 -> {
                val observer = (this.target as PreviewStreamHolder).streamObserver
                val executor = this.second as androidx.camera.core.impl.utils.executor.b_2?
                observer.addObserver(this.first as StateCallback?, executor)
            }
            19 -> {
                // Every failure arriving here is reported with ERROR_UNKNOWN, whatever the message
                // or cause.
                val error = EncodeException(EncodeException.ERROR_UNKNOWN, this.first as String?, this.second as Throwable?)
                (this.target as EncoderCore).handleEncodeError(error)
            }
            20 -> {
                val provider = this.target as BufferSource
                val observers = provider.observers
                val observer = this.first as V_2
                val executor = this.second as Executor
                // The observer is registered first and then sent the current state on its own
                // executor, so a new observer learns the state without waiting for the next
                // change.
                observers.put(observer, executor)
                val state: BufferProvider.State = provider.state
                executor.execute(NotifyTask(3, observer, state))
            }
            21 -> {
                val windowTarget = this.target as WindowTarget
                val windowIndex = windowTarget.windowIndex
                val periodId = windowTarget.periodId as MediaPeriodId?
                (this.first as MediaSourceListener).onLoadDataChanged(windowIndex, periodId, this.second as LoadData?)
            }
            22 -> {
                val completer = this.second as j_2
                val future = this.first as ChainedFuture
                // The task wrapping future and completer is only handed to the executor in target;
                // when it runs depends on that executor.
                val task = E_2(future, completer)
                (this.target as Executor).execute(task)
            }
            23 -> {
                val liveData: androidx.lifecycle.F_2 = (this.target as ValueCallback).value as J_2
                val valueToRemove = this.first as P_2?
                if (valueToRemove != null) {
                    liveData.k(valueToRemove)
                }
                liveData.g(this.second as P_2?)
            }
            24 -> {
                val container = this.target as ViewGroup
                val effect = this.second as androidx.fragment.app.d_2
                // The transition on the container is ended for the view before the effect is
                // passed on.
                container.endViewTransition(this.first as View?)
                effect.c.a.c(effect)
            }
            25 -> {
                val transitionInfo = this.second as androidx.fragment.app.l_2
                val inFragment = (this.target as androidx.fragment.app.J0_2).c
                val outFragment = (this.first as androidx.fragment.app.J0_2).c
                val transitionImpl: androidx.fragment.app.B0_2? = w0.a
                if (transitionInfo.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            26 -> {
                val lastInEpicenterRect = this.second as Rect
                D0_2.j(lastInEpicenterRect, this.first as View?)
            }
            27 -> {
                // Resets the surface callback, then either cancels the new request at once or
                // records it and waits for a fitting surface.
                val callback = (this.target as SurfaceViewHost).surfaceCallback
                callback.reset()
                val pendingCancel = callback.pendingCancel
                val request = this.first as SurfaceRequestHandle
                // A pending cancel is consumed here: the flag is cleared and the new request is
                // cancelled instead of being stored.
                if (pendingCancel) {
                    callback.pendingCancel = false
                    request.cancelSurface()
                    request.completer.b(null)
                } else {
                    callback.surfaceRequest = request
                    callback.frameListener = this.second as CompletionListener?
                    val size = request.resolution
                    callback.targetSize = size

                    // Cleared before tryToComplete so that completion depends on a surface
                    // reported after this request was stored.
                    callback.surfaceReady = false
                    if (!callback.tryToComplete()) {
                        CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If completion fails, the holder is asked for the request's resolution,
                        // so a 1920x1080 request gives setFixedSize(1920, 1080) and the request
                        // waits for the new surface.
                        callback.host.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            28 -> {
                // Channel and event must both be non-null; a null one throws when the publish call
                // is made.
                val channel = this.first as HubChannel?
                val event = this.second as HubEvent<*>?
                (this.target as AWSHubPlugin).publish(channel!!, event!!)
            }
            else -> {
                // Reached by any kind outside 0 to 28, such as a general-constructor call with
                // kind 29 or -1; the slots are read as cancellation token, completion source and
                // callable.
                val completionSource = this.first as TaskCompletionSource<Any?>?
                val callable = this.second as Callable<Any?>?
                Task.Companion.d(this.target as CancellationToken?, completionSource, callable)
            }
        }
    }
}
