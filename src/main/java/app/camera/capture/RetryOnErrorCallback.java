/*
 * Rebuilds a camera use case after its pipeline reports an error, choosing the use case type by
 * kind. Each branch casts target, config and options to the types it needs and uses tag as the
 * camera id. Kinds 0 and 1 rebuild only when j(tag) is true, and kind 2 always clears its pipeline
 * first and rebuilds only under the same check.
 */
package app.camera.capture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.c_2;
import androidx.camera.core.g_2;
import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.video.j_2;

import com.bumptech.glide.d_2;

import logging.Logger;
import requests.PendingCapture;
import requests.RequestQueue;
import sharing.SharedStreamUseCase;
import sharing.VirtualCameraGroup;
import videoconfig.VideoOutputConfig;

import java.util.Objects;
import java.util.concurrent.Future;

public final class RetryOnErrorCallback implements f0_2 {

    // selects which use case is rebuilt in onError()
    public final int kind;
    public final g_2 target;
    public final String tag;
    public final p0_2 config;
    public final androidx.camera.core.impl.l_2 options;

    public RetryOnErrorCallback(g_2 target, String tag, p0_2 config,
                                androidx.camera.core.impl.l_2 options, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.config = config;
        this.options = options;
    }

    @Override
    public void onError() {
        switch (kind) {
            case 0: {
                StillCaptureUseCase useCase = (StillCaptureUseCase) target;
                String cameraId = tag;
                // When j(cameraId) is false, the request queue is left alone and the pipeline is
                // released with false instead of rebuilt.
                if (useCase.j(cameraId)) {
                    RequestQueue queue = useCase.requestQueue;
                    d_2.g();
                    // The queue stays paused from here until the new pipeline is in place;
                    // issueNextRequest is called again at the end.
                    queue.paused = true;
                    PendingCapture current = queue.current;
                    if (current != null) {
                        d_2.g();
                        // A request whose completion future is already done is left as it is; only
                        // an unfinished one is aborted and requeued.
                        if (!current.completion.future.isDone()) {
                            // abort the running request and put it back at the head of the queue
                            ImageCaptureException exception = new ImageCaptureException(
                                    androidx.camera.core.ImageCapture.ERROR_CAPTURE_FAILED, "The request is aborted silently and retried.", (Throwable) null);
                            d_2.g();
                            // The request is marked aborted before its capture future is cancelled
                            // and its callback is failed; requireNonNull makes a missing capture
                            // future throw NullPointerException.
                            current.aborted = true;
                            Future captureFuture = current.captureFuture;
                            Objects.requireNonNull(captureFuture);
                            captureFuture.cancel(true);
                            current.callback.onCaptureFailure(exception);
                            current.completer.complete(null);
                            RequestQueue owner = current.queue;
                            d_2.g();
                            Logger.debug("TakePictureManager", "Add a new request for retrying.");
                            // addFirst puts the same request at the head of its queue, so it is
                            // retried before any request that was already waiting.
                            owner.pendingRequests.addFirst(current.request);
                            owner.issueNextRequest();
                        }
                    }
                    // The old pipeline is released with true, a new session config builder is made
                    // from the same id, config and options, and its built config is applied before
                    // the queue resumes.
                    useCase.releasePipeline(true);
                    useCase.sessionConfigBuilder = useCase.createPipeline(cameraId, (I_2) config, options);
                    useCase.z(useCase.sessionConfigBuilder.d());
                    useCase.n();
                    RequestQueue queue2 = useCase.requestQueue;
                    d_2.g();
                    queue2.paused = false;
                    queue2.issueNextRequest();
                    return;
                }
                useCase.releasePipeline(false);
                return;
            }
            case 1: {
                c_2 useCase = (c_2) target;
                String cameraId = tag;
                if (useCase.j(cameraId)) {
                    // Kind 1 rebuilds and applies a session config only when j(cameraId) holds;
                    // otherwise the error is ignored.
                    useCase.z(useCase.B(cameraId, (Y_2) config, options).d());
                    useCase.n();
                    return;
                }
                return;
            }
            case 2: {
                SharedStreamUseCase useCase = (SharedStreamUseCase) target;
                // Kind 2 clears its pipeline unconditionally, even when no rebuild follows.
                useCase.clearPipeline();
                String cameraId = tag;
                if (useCase.j(cameraId)) {
                    useCase.z(useCase.createSessionConfig(cameraId, config, options));
                    useCase.n();
                    VirtualCameraGroup group = useCase.virtualCamera;
                    d_2.g();
                    // After a rebuild, every child of the virtual camera group is reset.
                    for (g_2 child : group.children) {
                        group.resetChild(child);
                    }
                }
                return;
            }
            default: {
                // The default branch passes the id, config and options to G without a check of its
                // own; config must be a VideoOutputConfig or the cast fails.
                VideoOutputConfig source = (VideoOutputConfig) config;
                androidx.camera.core.impl.l_2 builder = options;
                j_2 useCase = (j_2) target;
                String cameraId = tag;
                useCase.G(cameraId, source, builder);
                return;
            }
        }
    }
}
