/*
 * Stands in for many one-method callback interfaces, with each call routed by the kind tag to a
 * fixed handler that casts owner and payload to the types that handler expects. It builds video or
 * labeled track-info lists for track selection and runs one of two Uploader recording steps as a
 * critical section. It forwards signature validation results, UI events, model downloads, shake
 * events and config fetch continuations, checks resolved surfaces before a capture session opens,
 * and ties completers to camera operations. It holds no state beyond its three final fields, so
 * the owner and payload given at construction must match the kind.
 */
package app.signatures.callbacks;

import actions.Consumer;

import app.camera.capture.FocusMeteringAction;
import app.camera.capture.FocusMeteringTask;
import app.camera.capture.SurfaceRequest;
import app.camera.capture.ZoomState;

import camerasession.CaptureSession;
import camerasession.CompleterCaptureCallback;
import camerasession.FocusMeteringControl;


import completers.CompleterAdapter;

import executors.CameraExecutor;

import futures.AsyncFunction;
import futures.FutureHelpers;
import futures.ImmediateFuture;

import logging.Logger;

import mediautil.AndroidUtil;

import preview.TextureViewImpl;

import signaturestate.ControllerState;

import tracks.TrackGroup;

import trackselection.LabeledTrackInfo;
import trackselection.SelectorParameters;
import trackselection.TrackInfoFactory;
import trackselection.VideoTrackInfo;

import uievents.UiEvent;

import uistate.ViewState;

import v4.ExecutorSource;

import zoom.ZoomControl;

import zoomstate.ZoomStateSnapshot;

import android.graphics.Point;
import android.view.Surface;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.j_2;
import androidx.concurrent.futures.k;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.pspdfkit.internal.ui.dialog.signatures.ElectronicSignatureControllerView;
import com.pspdfkit.signatures.DigitalSignatureValidationResult;
import com.pspdfkit.ui.signatures.SignatureInfoDialog;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class CallbackAdapter implements Consumer, k, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection,
        Continuation, TrackInfoFactory, FileDownloadTask.Callback, AsyncFunction {
    /**
     * Picks the branch inside each callback. Each method's default case takes every kind it does
     * not list, so an unexpected kind runs the default handler instead of failing at once.
     */
    public final int kind;
    /**
     * owner and payload are stored untyped and cast per branch; a mismatch with the chosen branch
     * throws ClassCastException when the callback runs.
     */
    public final Object owner;
    public final Object payload;

    public CallbackAdapter(int type, Object owner, Object payload) {
        this.kind = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds one entry per track, in track order. Kind 12 builds VideoTrackInfo entries with a
     * viewport check, and every other kind builds LabeledTrackInfo entries.
     */
    @Override
    public ImmutableList createTrackInfos(int groupIndex, TrackGroup group, int[] supports) {
        switch (this.kind) {
            case 12: {
                // payload is an int[] indexed by group index, giving one support value shared by
                // every track in the group.
                int groupSupport = ((int[]) this.payload)[groupIndex];
                SelectorParameters parameters = (SelectorParameters) this.owner;
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixelCount;
                // A viewport side of Integer.MAX_VALUE means no viewport limit. maxPixelCount then
                // stays MAX_VALUE, and every track counts as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    maxPixelCount = Integer.MAX_VALUE;
                    for (int track = 0; track < group.length; track++) {
                        androidx.media3.common.b_2 format = group.formats[track];
                        int width = format.r;
                        if (width > 0) {
                            int height = format.s;
                            if (height > 0) {
                                int effectiveHeight;
                                int effectiveWidth;
                                // Swap the viewport sides when the orientation may change and differs from the track's.
                                if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    effectiveHeight = viewportWidth;
                                    effectiveWidth = viewportHeight;
                                } else {
                                    effectiveWidth = viewportWidth;
                                    effectiveHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division.
                                // scaledWidth >= scaledHeight means the track is at least as wide,
                                // for its height, as the viewport, so it is fitted to the viewport
                                // width.
                                int scaledWidth = width * effectiveHeight;
                                int scaledHeight = height * effectiveWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    // Fits the track's aspect ratio inside the viewport, rounding
                                    // up. For example, viewport 1920x1080 and track 3840x2160 give
                                    // 4147200 on both sides, so fittedHeight = ceil(4147200 /
                                    // 3840) = 1080 and point is 1920x1080.
                                    int fittedHeight = AndroidUtil.ceilDivide(scaledHeight, width);
                                    point = new Point(effectiveWidth, fittedHeight);
                                } else {
                                    int fittedWidth = AndroidUtil.ceilDivide(scaledWidth, height);
                                    point = new Point(fittedWidth, effectiveHeight);
                                }
                                int formatWidth = format.r;
                                int pixelCount = formatWidth * height;
                                // Keeps the smallest pixel count among tracks that reach at least
                                // 98% of the fitted size on both sides. In the example, 3840x2160
                                // passes (3840 >= 1881, 2160 >= 1058) with 8294400 pixels, while
                                // 1280x720 fails since 1280 < 1881.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixelCount) {
                                    maxPixelCount = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxPixelCount = Integer.MAX_VALUE;
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int track = 0; track < group.length; track++) {
                    int pixelCount = group.formats[track].b();
                    // With no limit, every track is within the viewport. Otherwise a track is
                    // within it only when its b() value is not -1 and is no larger than
                    // maxPixelCount. If no track qualified above, the limit stays MAX_VALUE and
                    // all tracks pass.
                    boolean withinViewport = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
                    int support = supports[track];
                    builder.add(new VideoTrackInfo(groupIndex, group, track, parameters, support, groupSupport, withinViewport));
                }
                return builder.build();
            }
            default: {
                // The String payload goes into every LabeledTrackInfo, and the per-group support
                // used by kind 12 plays no part here.
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int track = 0; track < group.length; track++) {
                    int support = supports[track];
                    SelectorParameters parameters = (SelectorParameters) this.owner;
                    String preference = (String) this.payload;
                    builder.add(new LabeledTrackInfo(groupIndex, group, track, parameters, support, preference));
                }
                return builder.build();
            }
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section. Kind 4 passes an Iterable payload to
     * recordEventsOutcome, every other kind passes a HashMap to recordDroppedEvents, and the
     * helper's result is returned unchanged.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 4:
                return LibraryLambdas.recordEventsOutcome((Uploader) this.owner, (Iterable) this.payload);
            default:
                return LibraryLambdas.recordDroppedEvents((Uploader) this.owner, (HashMap) this.payload);
        }
    }

    /**
     * Receives one value from a Consumer. Kinds 9, 10 and the default forward owner, payload and
     * that value to static helpers, in that argument order.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DigitalSignatureValidationResult result = (DigitalSignatureValidationResult) obj;
                SignatureInfoDialog dialog = (SignatureInfoDialog) this.owner;
                // w already holds the new result by the time X is called with the Runnable
                // payload.
                dialog.w = result;
                dialog.X((Runnable) this.payload);
                return;
            }
            case 9:
                com.pspdfkit.internal.ui.b_2.b((com.pspdfkit.internal.ui.b_2) this.owner, (ViewState) this.payload, (UiEvent) obj);
                return;
            case 10:
                ElectronicSignatureControllerView.d((ElectronicSignatureControllerView) this.owner, (io.reactivex.subjects.c_2) this.payload, (ControllerState) obj);
                return;
            default:
                com.pspdfkit.internal.views.forms.e_2.g((com.pspdfkit.internal.views.forms.e_2) this.owner, (String) this.payload, (Boolean) obj);
                return;
        }
    }

    /**
     * Checks the surfaces resolved for a capture session, whatever the kind. owner must be a
     * CaptureSession, and payload the list of D_2 surfaces in the same order as the resolved list
     * received as obj.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        CaptureSession session = (CaptureSession) this.owner;
        // getClass() only forces a NullPointerException when owner is null.
        session.getClass();
        Logger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        ImmediateFuture future;
        // The null check runs before the empty check. The first null's index picks the matching
        // D_2 from payload for the SurfaceClosedException: a resolved list [s0, null, s2] reports
        // payload.get(1).
        if (((List) obj).contains(null)) {
            List list = (List) this.payload;
            int index = ((List) obj).indexOf(null);
            D_2 surface = (D_2) list.get(index);
            future = new ImmediateFuture(new DeferrableSurface.SurfaceClosedException("Surface closed", surface), 1);
        } else if (((List) obj).isEmpty()) {
            future = new ImmediateFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
        } else {
            // Only a non-empty list with no nulls succeeds, and it is passed on unchanged.
            future = FutureHelpers.immediateFuture((List) obj);
        }
        return future;
    }

    /**
     * Starts a camera operation tied to the given completer and returns a String naming it. Kind 1
     * provides a surface, 15 registers a still-capture callback, 16 starts focus and metering, and
     * any other kind sets zoom.
     */
    @Override
    public Object attachCompleter(j_2 completer) {
        switch (this.kind) {
            case 1: {
                TextureViewImpl preview = (TextureViewImpl) this.owner;
                preview.getClass();
                Logger.debug("TextureViewImpl", "Surface set on Preview.");
                SurfaceRequest request = preview.surfaceRequest;
                // The surface result callback runs on the main executor, with the completer
                // wrapped in a CompleterAdapter.
                CameraExecutor executor = ExecutorSource.mainExecutor();
                CompleterAdapter resultCallback = new CompleterAdapter(completer, 7);
                Surface surface = (Surface) this.payload;
                request.provideSurface(surface, executor, resultCallback);
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + ((Surface) this.payload) + "]";
            }
            case 15: {
                ((camerapipeline.CapturePipeline) this.owner).getClass();
                CompleterCaptureCallback callback = new CompleterCaptureCallback(completer, 0);
                ((support.CaptureRequestBuilder) this.payload).addCaptureCallback(callback);
                return "submitStillCapture";
            }
            case 16: {
                FocusMeteringControl control = (FocusMeteringControl) this.owner;
                control.getClass();
                // The task is handed to the control's executor with the completer and the
                // FocusMeteringAction payload; this method does not complete the completer itself.
                control.executor.execute(new FocusMeteringTask(control, completer, (FocusMeteringAction) this.payload));
                return "startFocusAndMetering";
            }
            default: {
                ZoomControl zoomControl = (ZoomControl) this.owner;
                zoomControl.getClass();
                // payload is declared as ZoomState but must be a ZoomStateSnapshot for this cast
                // to hold.
                ZoomStateSnapshot zoomState = (ZoomStateSnapshot) (ZoomState) this.payload;
                com.google.firebase.crashlytics.internal.common.e_2 task = new com.google.firebase.crashlytics.internal.common.e_2(zoomControl, 14, completer, zoomState);
                ((Executor) zoomControl.executor).execute(task);
                return "setZoomRatio";
            }
        }
    }

    /**
     * Ignores kind. The downloaded file is forwarded with the TaskHandler owner and the Model
     * payload.
     */
    @Override
    public void onComplete(File generatedModel) {
        LibraryLambdas.modelDownloaded((ModelManager.TaskHandler) this.owner, (Model) this.payload, generatedModel);
    }

    /**
     * Ignores kind. owner must be FetchedAppSettings and payload the application id String.
     */
    @Override
    public void onShake() {
        String applicationId = (String) this.payload;
        LibraryLambdas.codelessActivityResumed((FetchedAppSettings) this.owner, applicationId);
    }

    /**
     * Chains a Task continuation. Kind 6 passes a Date payload, 7 a HashMap, and any other kind a
     * Task payload to the matching remote config helper, returning the helper's result.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 6:
                return LibraryLambdas.fetchIfCacheExpired((ConfigFetchHandler) this.owner, (Date) this.payload, task);
            case 7:
                return LibraryLambdas.fetchNow((ConfigFetchHandler) this.owner, (HashMap) this.payload, task);
            default:
                return LibraryLambdas.beginRealtimeStream((ConfigRealtimeHttpClient) this.owner, (Task) this.payload, task);
        }
    }
}
