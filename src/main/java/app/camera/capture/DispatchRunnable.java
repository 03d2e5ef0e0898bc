/*
 * Packs one deferred call and four untyped arguments into a single Runnable, so the same class can
 * be posted to an executor or handler for many unrelated callbacks. The constructor only stores
 * the arguments and a kind code. run() switches on that code, casts each argument to the type its
 * branch expects and makes one call. Nothing checks the arguments up front, so whoever picks a
 * kind must pass exactly the types that branch casts to, or run() throws ClassCastException on
 * whatever thread runs it.
 */
package app.camera.capture;

import pdf.ui.CallbackDispatcher;
import session.ConnectAcceptance;
import pdf.ui.ConnectionParams;
import session.ConnectionRequest;
import pdf.ui.ConnectionSink;
import session.ConnectionStub;
import session.ControllerCallback;
import session.ControllerEntry;
import session.ControllerRecord;
import session.ControllerStubHolder;
import session.InProcessBinder;
import session.InProcessCallback;
import session.LegacySessionStub;
import session.PlayerHost;
import session.PlayerSnapshot;
import session.PlayerTask;
import session.ReleaseHandle;
import session.SessionConnector;
import session.SessionCore;
import session.SessionKey;

import app.media.SearchBarBinding;
import app.media.WorkRef;
import app.workdb.SchedulerRunner;
import app.workdb.WorkScheduler;
import app.work.WorkSettings;

import callbacks.CaptureCallbackHolder;
import document.DocumentCallback;
import document.DocumentResult;
import events.LoadDetails;
import events.LoadEventDispatcher;
import events.MediaDetails;
import futures.CombinedFuture;
import futures.FutureHelpers;
import logging.Logger;
import playback.WindowRef;
import preview.TextureViewPreview;
import sync.Latch;
import util.FutureConsumer;
import util.Log2;
import v4.ExecutorProvider;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import androidx.camera.camera2.internal.i_2;
import androidx.camera.camera2.internal.n_2;
import androidx.work.impl.WorkDatabase;

import com.garreno.app.ui.stories.camera.StoryCaptureCallback;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.pspdfkit.internal.p6_2;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    // selects which deferred call run() performs
    public final int kind;
    /**
     * The arguments are held as Object and only cast inside run(); their meaning depends entirely
     * on kind, for example firstArg is a use case for kind 0 but a list of schedulers for kind 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * kind comes last, after the four arguments; no validation happens here, so a wrong pairing of
     * kind and arguments only shows up when run() executes.
     */
    public DispatchRunnable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
                            int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ((StillCaptureUseCase) firstArg).takePicture((SearchBarBinding) secondArg, (Executor) thirdArg,
                        (StoryCaptureCallback) fourthArg);
                return;
            }
            case 1: {
                List<WorkScheduler> schedulers = (List<WorkScheduler>) firstArg;
                // Kind 1 issues the cancel for the work id on every scheduler in the list before
                // the single schedule call, which receives that same list.
                for (WorkScheduler scheduler : schedulers) {
                    scheduler.cancel(((WorkRef) secondArg).workSpecId);
                }
                SchedulerRunner.schedule((WorkSettings) thirdArg, (WorkDatabase) fourthArg, schedulers);
                return;
            }
            case 2: {
                SearchBarBinding barBinding = (SearchBarBinding) firstArg;
                AtomicBoolean cancelled = (AtomicBoolean) secondArg;
                CallbackDispatcher dispatcher = (CallbackDispatcher) thirdArg;
                AtomicBoolean notifyOnCancel = (AtomicBoolean) fourthArg;
                // The read of cancelled and the post happen as one step for any code that
                // synchronizes on the same lock: if cancelled is already true, the dispatcher is
                // not posted and notifyOnCancel is set to true instead.
                synchronized (barBinding.lock) {
                    if (!cancelled.get()) {
                        barBinding.post(dispatcher);
                    } else {
                        notifyOnCancel.set(true);
                    }
                }
                return;
            }
            case 3: {
                SessionConnector transportManager = (SessionConnector) firstArg;
                ListenableFuture future = (ListenableFuture) secondArg;
                ConnectionRequest stub = (ConnectionRequest) thirdArg;
                SessionKey request = (SessionKey) fourthArg;
                try {
                    // A zero timeout means the future must already be complete; an unfinished
                    // future throws TimeoutException and goes to the failure path instead of
                    // blocking this thread.
                    ConnectionSink connection = (ConnectionSink) future.get(0L, TimeUnit.MILLISECONDS);
                    ConnectionSink current = transportManager.findSession(request);
                    boolean active = false;
                    // The request is marked active only when a session is found for the key, its
                    // timeline is not empty and its playback state is not 1; a null result from
                    // findSession gives false.
                    if (current != null && !current.getTimeline().isEmpty() && current.getPlaybackState() != 1) {
                        active = true;
                    }
                    stub.setActive(active);
                    connection.connect(stub);
                    return;
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException ignored) {
                    // Cancellation, failure, interruption or timeout of the future all end the
                    // same way: the listener's onConnectFailed is called with the key and connect
                    // is never called.
                    transportManager.listener.onConnectFailed(request);
                    return;
                }
            }
            case 4: {
                LegacySessionStub legacyStub = (LegacySessionStub) firstArg;
                AtomicReference atomicReference = (AtomicReference) secondArg;
                ControllerEntry controllerInfo = (ControllerEntry) thirdArg;
                Latch completionListener = (Latch) fourthArg;
                // The result is stored in the shared reference before the latch opens, so any
                // thread released by the latch finds the value already set.
                atomicReference.set(legacyStub.core.onConnect(controllerInfo));
                completionListener.open();
                return;
            }
            case 5: {
                ConnectionStub legacyImpl = (ConnectionStub) firstArg;
                ControllerEntry controller = (ControllerEntry) secondArg;
                SessionCore mediaSession = (SessionCore) thirdArg;
                ControllerCallback sessionCommand = (ControllerCallback) fourthArg;
                SearchBarBinding barBinding = legacyImpl.controllers;
                boolean connected = false;
                try {
                    // The controller leaves the pending set before any early return, so a connect
                    // that is skipped because the session was released still does not stay
                    // pending.
                    legacyImpl.pendingControllers.remove(controller);
                    // Returning here still runs the finally block, which sends onDisconnected
                    // because connected is still false.
                    if (mediaSession.isReleased()) {
                        return;
                    }
                    ControllerStubHolder controllerInfoImpl = (ControllerStubHolder) controller.impl;
                    Log2.checkNotNull(controllerInfoImpl);
                    IBinder controllerBinder = controllerInfoImpl.stub.asBinder();
                    ConnectAcceptance acceptedResult = mediaSession.onConnect(controller);
                    // A repeated connect request is only logged; addController still runs with the
                    // newly accepted command sets.
                    if (barBinding.isConnected(controller)) {
                        Log2.warn("MediaSessionStub", "Controller " + controller + " has sent connection request multiple times");
                    }
                    barBinding.addController(controllerBinder, controller, acceptedResult.sessionCommands,
                            acceptedResult.playerCommands);
                    ControllerRecord connectedController = barBinding.getRecord(controller);
                    Log2.checkNotNull(connectedController);
                    PlayerHost sessionInfoImpl = mediaSession.player;
                    PlayerSnapshot legacyMediaSessionCompat = legacyImpl.toPlayerSnapshot(sessionInfoImpl.getState());
                    // The custom layout from the acceptance result wins; the session's own layout
                    // is used only when the acceptance gives null.
                    ConnectionParams connectionParams = new ConnectionParams(1002000300, 2, legacyImpl,
                            mediaSession.sessionActivity,
                            acceptedResult.customLayout != null ? acceptedResult.customLayout : mediaSession.customLayout,
                            acceptedResult.sessionCommands, acceptedResult.playerCommands,
                            sessionInfoImpl.getAvailableCommands(),
                            mediaSession.token.impl.getExtras(), legacyMediaSessionCompat);
                    // The session is checked again because it may have been released while the
                    // acceptance and the parameters were being built; this return also ends in the
                    // disconnect in finally.
                    if (mediaSession.isReleased()) {
                        return;
                    }
                    try {
                        // Each connected notification takes the next sequence number from the
                        // record stored for this controller by addController.
                        int seq = connectedController.nextSequence();
                        Bundle bundle;
                        // An in-process callback gets the parameters object itself wrapped in a
                        // binder inside the bundle; any other callback gets the parameters
                        // flattened into a bundle for the controller's interface version.
                        if (sessionCommand instanceof InProcessCallback) {
                            bundle = new Bundle();
                            Log2.putBinder(bundle, ConnectionParams.IN_PROCESS_BINDER_KEY,
                                    new InProcessBinder(connectionParams));
                        } else {
                            bundle = connectionParams.toBundle(controller.interfaceVersion);
                        }
                        sessionCommand.onConnected(seq, bundle);
                        // connected becomes true only after onConnected returns; a RemoteException
                        // leaves it false, so finally sends the disconnect.
                        connected = true;
                    } catch (RemoteException ignored) {
                    }
                    // The callback check runs only after a successful connect and is skipped for a
                    // media notification controller when media notifications are enabled.
                    if (connected && (!mediaSession.mediaNotificationEnabled
                            || !SessionCore.isMediaNotificationController(controller))) {
                        // fails fast if the session's callback is gone
                        Objects.requireNonNull(mediaSession.callback);
                    }
                } finally {
                    // a controller that was not connected is told to disconnect
                    if (!connected) {
                        try {
                            // The disconnect is sent with 0, and a RemoteException from it is
                            // ignored so the finally block itself never throws one.
                            sessionCommand.onDisconnected(0);
                        } catch (RemoteException ignored) {
                        }
                    }
                }
                return;
            }
            case 6: {
                FutureConsumer callback = (FutureConsumer) thirdArg;
                ListenableFuture future = (ListenableFuture) fourthArg;
                SessionCore mediaSession = (SessionCore) firstArg;
                SettableFuture resultFuture = (SettableFuture) secondArg;
                // Kind 6 completes resultFuture on every path: with null when the session is
                // released, in which case the consumer is skipped, with null after the consumer
                // returns, and with the thrown Throwable if the consumer throws.
                if (mediaSession.isReleased()) {
                    resultFuture.set(null);
                    return;
                }
                try {
                    callback.accept(future);
                    resultFuture.set(null);
                    return;
                } catch (Throwable th) {
                    resultFuture.setException(th);
                    return;
                }
            }
            case 7: {
                SessionCore mediaSession = (SessionCore) firstArg;
                // Kind 7 runs the player task against the session's player with the given
                // controller and items only while the session is not released; otherwise it does
                // nothing.
                if (!mediaSession.isReleased()) {
                    PlayerHost player = mediaSession.player;
                    ControllerEntry controller = (ControllerEntry) thirdArg;
                    List mediaItems = (List) fourthArg;
                    ((PlayerTask) secondArg).run(player, controller, mediaItems);
                    return;
                }
                return;
            }
            case 8: {
                // Only the window index is taken from the window reference and passed on with the
                // load and media details.
                int seq = ((WindowRef) firstArg).windowIndex;
                ((LoadEventDispatcher) secondArg).dispatchLoad(seq, (LoadDetails) thirdArg, (MediaDetails) fourthArg);
                return;
            }
            case 9: {
                TextureViewPreview textureViewImpl = (TextureViewPreview) firstArg;
                Logger.debug("TextureViewImpl", "Safe to release surface.");
                // The release handle is released first and then cleared, so a later run of this
                // branch finds null and does not release it again; the surface is released after
                // that.
                ReleaseHandle releaseHandle = textureViewImpl.releaseHandle;
                if (releaseHandle != null) {
                    releaseHandle.release();
                    textureViewImpl.releaseHandle = null;
                }
                ((Surface) secondArg).release();
                // Each field is cleared only if it still points at the object this task was
                // created with; a newer future or request stored in the meantime stays in place.
                if (textureViewImpl.surfaceReleaseFuture == ((ListenableFuture) thirdArg)) {
                    textureViewImpl.surfaceReleaseFuture = null;
                }
                if (textureViewImpl.surfaceRequest == ((PreviewSurfaceRequest) fourthArg)) {
                    textureViewImpl.surfaceRequest = null;
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 forwards its four arguments unchanged to a static helper in the same
                // order.
                DocumentCallback callback = (DocumentCallback) thirdArg;
                DocumentResult result = (DocumentResult) fourthArg;
                p6_2.e((p6_2) firstArg, (Context) secondArg, callback, result);
                return;
            }
            case 11: {
                // Kind 11 passes the container and both positions to the coordinator's position
                // listener in the order they were stored.
                ToolbarCoordinatorLayout coordinator = (ToolbarCoordinatorLayout) firstArg;
                coordinator.positionListener.onContextualToolbarPositionChanged(
                        (com.pspdfkit.ui.toolbar.ContextualToolbarContainer) secondArg,
                        (com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout$LayoutParams$Position) thirdArg,
                        (com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout$LayoutParams$Position) fourthArg);
                return;
            }
            case 12: {
                JSONObject json = (JSONObject) firstArg;
                String cls = (String) secondArg;
                ViewOnClickListener listener = (ViewOnClickListener) thirdArg;
                String appId = (String) fourthArg;
                // Kinds 12 and 13 only unpack typed arguments and pass them to static helpers in
                // LibraryLambdas in the same order.
                LibraryLambdas.predictAndProcess(json, cls, listener, appId);
                return;
            }
            case 13: {
                DefaultScheduler scheduler = (DefaultScheduler) firstArg;
                TransportContext context = (TransportContext) secondArg;
                TransportScheduleCallback callback = (TransportScheduleCallback) thirdArg;
                EventInternal event = (EventInternal) fourthArg;
                LibraryLambdas.scheduleEvent(scheduler, context, callback, event);
                return;
            }
            case 14: {
                i_2 captureSession = (i_2) firstArg;
                n_2 session = (n_2) secondArg;
                // The second argument is removed from the first's collection r before B is asked
                // for its termination future.
                captureSession.r.remove(session);
                ListenableFuture terminationFuture = captureSession.B(session);
                androidx.camera.core.impl.D_2 deferrableSurface = (androidx.camera.core.impl.D_2) thirdArg;
                deferrableSurface.a();
                // Only the stored future e, after nonCancelling wraps it, joins the combined
                // future.
                ListenableFuture releaseFuture = FutureHelpers.nonCancelling(deferrableSurface.e);
                List futures = Arrays.asList(terminationFuture, releaseFuture);
                CombinedFuture aggregate = FutureHelpers.allOf(futures);
                Executor executor = ExecutorProvider.listenerExecutor();
                // The Runnable in fourthArg is attached as a listener to the future combined from
                // both futures and runs on the listener executor.
                aggregate.addListener((Runnable) fourthArg, executor);
                return;
            }
            case 15: {
                // Kinds 15, 16 and the default forward one camera2 capture event to the callback
                // held by the holder: completion, progress and failure respectively.
                CaptureCallbackHolder pipeline = (CaptureCallbackHolder) firstArg;
                CameraCaptureSession session = (CameraCaptureSession) secondArg;
                CaptureRequest request = (CaptureRequest) thirdArg;
                TotalCaptureResult result = (TotalCaptureResult) fourthArg;
                CameraCaptureSession.CaptureCallback callback =
                        (CameraCaptureSession.CaptureCallback) pipeline.callback;
                callback.onCaptureCompleted(session, request, result);
                return;
            }
            case 16: {
                CaptureCallbackHolder pipeline = (CaptureCallbackHolder) firstArg;
                CameraCaptureSession session = (CameraCaptureSession) secondArg;
                CaptureRequest request = (CaptureRequest) thirdArg;
                CaptureResult progress = (CaptureResult) fourthArg;
                CameraCaptureSession.CaptureCallback callback =
                        (CameraCaptureSession.CaptureCallback) pipeline.callback;
                callback.onCaptureProgressed(session, request, progress);
                return;
            }
            // Every kind not handled above, including negative or larger values, lands here and
            // treats its arguments as a capture failure.
            default: {
                CaptureCallbackHolder pipeline = (CaptureCallbackHolder) firstArg;
                CameraCaptureSession session = (CameraCaptureSession) secondArg;
                CaptureRequest request = (CaptureRequest) thirdArg;
                CaptureFailure failure = (CaptureFailure) fourthArg;
                CameraCaptureSession.CaptureCallback callback =
                        (CameraCaptureSession.CaptureCallback) pipeline.callback;
                callback.onCaptureFailed(session, request, failure);
                return;
            }
        }
    }
}
