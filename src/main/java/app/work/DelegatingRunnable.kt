/*
 * Packs many small deferred actions into one Runnable type. Each instance holds a target object
 * and an integer kind. run() casts the target to the type that kind expects and performs one
 * action on it, ranging from UI animations and fragment calls to camera, recording, service and
 * WorkManager steps. Kinds 0 to 28 each have their own branch, and any other value takes the final
 * one. In kind 16 one instance registers another, with kind 17, as a listener, so the constraint
 * job it starts is cancelled once i completes.
 */
package app.work

import actions.PostedAction
import analytics.AnalyticsEventCollector
import analytics.ReleaseEvent
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.core.content.res.ResourcesCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Retry
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.WorkManagerImpl
import app.camera.capture.CaptureCallback
import app.pdf.ui.DeferredUpdater
import app.pdf.ui.LockedState
import app.pdf.ui.PendingUpdate
import app.pdf.ui.ServiceBinding
import com.garreno.app.R
import com.garreno.app.base.BaseFragment
import com.garreno.app.databinding.FragmentStoriesCameraBinding
import com.garreno.app.ui.auth.AuthFragment
import com.garreno.app.ui.auth.login.LoginFragment
import com.garreno.app.ui.auth.register.RegisterFragment
import com.garreno.app.ui.stories.camera.CaptureButton
import com.garreno.app.ui.stories.camera.StoriesCameraFragment
import com.garreno.app.ui.stories.preview.StoriesDurationButton
import executors.InlineExecutor
import kotlinx.coroutines.Job
import listeners.ListenerAction
import logging.CameraLog
import nodes.ProcessorNodeHolder
import processing.OutputController
import processing.ProcessedOutput
import processing.ProcessorEdge
import processing.RenderSession
import quirks.DeviceQuirkRegistry
import quirks.StreamingTimeoutQuirk
import recording.RecordingHandle
import recreation.ActivityRecreation
import recreation.RecreationCallbacks
import request.PendingRequest
import shapes.BoundedDrawable
import tracking.ConstraintTrackingLog
import java.util.AbstractMap

class DelegatingRunnable : Runnable {
    /**
     * Selects the branch of run(). A target that is not of the type that branch casts to fails
     * with ClassCastException.
     */
    val kind: Int
    /**
     * Its type depends on kind and is only checked by the cast inside run().
     */
    val target: Any

    /**
     * Always uses kind 2; the callback is accepted but not stored.
     */
    constructor(target: PendingRequest, callback: CaptureCallback) : super() {
        this.kind = 2
        this.target = target
    }

    /**
     * General form, where the caller must pair each kind with a target of the matching type.
     */
    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    // Waits until the lock is free, without doing anything while holding it.
    private fun syncWithLock() {
        synchronized((target as LockedState).lock) {}
    }

    override fun run() {
        // Only the kind 14 branch assigns this, and it stays null when the fragment has no
        // binding.
        var view: View? = null
        when (kind) {
            0 -> {
                val worker = target as CoroutineWorker
                // Checks g, and only when it reports cancelled calls cancel(null) on f; otherwise
                // the branch does nothing.
                if (worker.g.isCancelled) {
                    worker.f.cancel(null)
                }
                return
            }

            1 -> {
                (target as androidx.camera.core.c_2).n()
                return
            }

            2 -> {
                target as PendingRequest
                throw NullPointerException()
            }

            3 -> {
                val fragment = target as AuthFragment
                // Scales the logo to 120% on both axes. The duration comes from a float dimension
                // resource, in milliseconds, with the fraction dropped by toLong.
                fragment.requireBinding().logo.animate().scaleX(1.2f).scaleY(1.2f)
                    .setDuration(
                        ResourcesCompat.getFloat(
                            fragment.requireContext().resources,
                            R.dimen.size_50
                        ).toLong())
                    .start()
                return
            }

            4 -> {
                (target as LoginFragment).performLogin()
                return
            }

            5 -> {
                (target as RegisterFragment).requireBinding().scrollView.fullScroll(130)
                return
            }

            6 -> {
                // Raises the priority of whichever thread runs this before delegating, and nothing
                // restores it afterwards, so the change stays on that thread.
                Process.setThreadPriority(-16)
                (target as Runnable).run()
                return
            }

            7 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so no recreation starts during teardown.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // API 28 and later recreate directly; lower levels first try the reflective
                    // path.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Only API 26 and 27 need the relaunch method. Every pre-28 level also
                        // needs at least one of the two stop methods, else it goes straight to
                        // recreate().
                        val needsRelaunchCall = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreation.relaunchMethod
                        if ((!needsRelaunchCall || relaunchMethod != null) &&
                            (ActivityRecreation.legacyStopMethod != null || ActivityRecreation.stopMethod != null)
                        ) {
                            // Relaunch through the activity thread via reflection; any failure falls back to recreate().
                            try {
                                val token = ActivityRecreation.tokenField.get(activity)
                                // The activity thread is read only once a token was found. A null
                                // from either field skips to the plain recreate() at the end.
                                val activityThread = if (token != null) ActivityRecreation.activityThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = RecreationCallbacks(activity)
                                    // Callbacks are registered before anything recreates, and the
                                    // kind 12 action with the application and callbacks is posted
                                    // in finally, so it is queued even if the relaunch call
                                    // throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = ActivityRecreation.mainHandler
                                    // Posted rather than run here, so it executes later on the
                                    // main handler and carries the callbacks together with the
                                    // token.
                                    mainHandler.post(PostedAction(11, callbacks, token))
                                    try {
                                        if (sdk != 26 && sdk != 27) {
                                            activity.recreate()
                                        } else {
                                            relaunchMethod.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        }
                                    } finally {
                                        mainHandler.post(PostedAction(12, application, callbacks))
                                    }
                                    // Returning skips the recreate() below, so a successful
                                    // reflective path recreates only once.
                                    return
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Reached when reflection is unavailable, a field read gave null, or
                        // anything above threw.
                        activity.recreate()
                    }
                }
                return
            }

            8 -> {
                (target as androidx.concurrent.futures.j_2).d(
                    Exception("Failed to snapshot: OpenGLRenderer not ready.")
                )
                return
            }

            9 -> {
                (target as ProcessedOutput).close()
                return
            }

            10 -> {
                val session = target as RenderSession
                // The flag is set before closeIfReady, so that check runs with the release already
                // requested.
                session.releaseRequested = true
                session.closeIfReady()
                return
            }

            11 -> {
                (target as OutputController).release()
                return
            }

            12 -> {
                // A null outputs map leaves nothing to tear down.
                val outputs: AbstractMap<*, *>? =
                    (target as ProcessorNodeHolder).outputs as SurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (edge in outputs.values as Collection<ProcessorEdge>) {
                        com.bumptech.glide.d_2.g()
                        // Each edge is disconnected and then marked closed, right after the static
                        // call.
                        edge.disconnect()
                        edge.closed = true
                    }
                }
                return
            }

            13 -> {
                val button = target as CaptureButton
                // The !! throws if the button's binding has already been cleared.
                val binding = button.binding!!
                (binding.innerButton as ImageView).animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).start()
                return
            }

            14 -> {
                val fragment: BaseFragment = target as StoriesCameraFragment
                val binding = fragment.viewBinding as FragmentStoriesCameraBinding?
                if (binding != null) {
                    view = binding.loadingView
                }
                if (view != null) {
                    // Nothing happens once the fragment has no binding.
                    view.visibility = View.GONE
                }
                return
            }

            15 -> {
                val collector = target as AnalyticsEventCollector
                // The same timestamp goes into both the send and the ReleaseEvent, and the
                // listeners are released only after the event is sent.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, ReleaseEvent(eventTime))
                collector.listeners.release()
                return
            }

            16 -> {
                val worker = target as ConstraintTrackingWorker
                // If i is already cancelled, no delegation happens and no result is set here.
                if (!worker.i.isCancelled) {
                    val className =
                        worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = WorkLogger.get()
                    // A null or empty class name fails immediately, with an error log.
                    if (className != null && className.length != 0) {
                        // The delegate is kept in j, so the null check and the startWork call
                        // below use the same instance.
                        worker.j = WorkerCreator.createWorker(worker.applicationContext, className, worker.f)
                        if (worker.j == null) {
                            logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                            worker.i.set(Failure())
                        } else {
                            val workManager = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao = workManager.workDatabase.workSpecDao()
                            // The work spec is looked up by this worker's id, and a missing row
                            // also ends in Failure.
                            val workSpec = workSpecDao.getWorkSpec(worker.id.toString())
                            if (workSpec == null) {
                                worker.i.set(Failure())
                            } else {
                                val tracker = WorkConstraintsTracker(workManager.trackers)
                                val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                                val job = androidx.work.impl.constraints.b_2.a(tracker, workSpec, dispatcher, worker)
                                // Registered before the constraint check, so the job is cancelled
                                // by a kind 17 instance whenever i completes, whichever result it
                                // gets.
                                worker.i.addListener(DelegatingRunnable(job, 17), InlineExecutor(1))
                                // Constraints are checked once. If they are unmet, Retry is set
                                // and the delegate never starts.
                                if (tracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                                    try {
                                        val future = worker.j!!.startWork()
                                        // The delegate's future gets a kind 29 ListenerAction that
                                        // runs on the background executor.
                                        future.addListener(ListenerAction(29, worker, future), worker.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = ConstraintTrackingLog.TAG
                                        val message = "Delegated worker $className threw exception in startWork."
                                        // The stack trace is written only when loggingLevel allows
                                        // it; the result below is set either way.
                                        if (logger.loggingLevel <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // h is read while holding g and picks the result: true
                                        // gives Retry, false gives Failure.
                                        synchronized(worker.g) {
                                            if (worker.h) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.i.set(Retry())
                                            } else {
                                                worker.i.set(Failure())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        ConstraintTrackingLog.TAG,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )
                                    worker.i.set(Retry())
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                        worker.i.set(Failure())
                    }
                }
                return
            }

            17 -> {
                (target as Job).cancel(null)
                return
            }

            18 -> {
                (target as com.pspdfkit.ui.inspector.views.g_2).e.requestFocus()
                return
            }

            19 -> {
                val button = target as StoriesDurationButton
                val binding = button.binding!!
                // Scales the icon back to normal size over 150 ms.
                binding.icon.animate().setDuration(150L).scaleY(1.0f).scaleX(1.0f).start()
                return
            }

            20 -> {
                (target as DeferredUpdater).update()
                return
            }

            21 -> {
                val binding = target as ServiceBinding
                // Unbinds only while a connection is held and then clears it, so a second run does
                // not unbind again. The registry entries are cleared either way.
                val connection = binding.connection
                if (connection != null) {
                    binding.context.unbindService(connection)
                    binding.connection = null
                }
                binding.registry.entries.clear()
                return
            }

            22 -> {
                // Returns only after any thread holding the lock leaves its synchronized block, so
                // whatever follows this run comes after that block.
                syncWithLock()
                return
            }

            23 -> {
                (target as PendingUpdate).execute()
                return
            }

            24 -> {
                (target as ImageView).animate().setDuration(500L).scaleY(1f).scaleX(1f).start()
                return
            }

            25 -> {
                (target as Drawable).invalidateSelf()
                return
            }

            26 -> {
                val drawable = target as BoundedDrawable
                // Reapplies the current state before resetting the bounds to targetBounds.
                drawable.applyState(drawable.state)
                drawable.setBounds(drawable.targetBounds)
                return
            }

            27 -> {
                // The warning is always logged; the follow-up call on the handle runs only when
                // the registry holds a StreamingTimeoutQuirk.
                CameraLog.warn("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
                if (DeviceQuirkRegistry.quirks.get(StreamingTimeoutQuirk::class.java) != null) {
                    androidx.camera.video.h_2.p(target as RecordingHandle)
                }
                return
            }

            28 -> {
                (target as androidx.camera.video.j_2).n()
                return
            }

            else -> {
                (target as androidx.camera.video.m_2).k.b(null)
                return
            }
        }
    }

}
