/*
 * Bundles an int index with two objects and a kind code and acts as the callback for many
 * interfaces: thumbnail and document UI updates, Rx consumers and functions, media-session and
 * controller tasks, an upload critical section, a listener event and a camera still-capture step.
 * Each method casts primary, secondary and any incoming value to the types its branch needs, so a
 * mismatched object raises ClassCastException. Methods that switch on kind send unlisted kinds to
 * their default branch. The controller paths report results through futures, and the camera path
 * returns one future for a whole batch of still captures.
 */
package app.dispatch;

import pdf.ui.ConnectionCallback;
import pdf.ui.ConnectionHolder;
import pdf.ui.ConnectionSink;
import pdf.ui.ControllerCallbackTask;
import pdf.ui.ControllerStub;
import pdf.ui.ControllerTask;
import pdf.ui.MediaSessionBridge;
import pdf.ui.PlaybackParams;
import pdf.ui.QueueItemFactory;
import pdf.ui.SessionController;
import pdf.ui.SessionInfo;
import pdf.ui.SessionTask;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.y_2;

import app.camera.capture.CameraImage;
import app.camera.capture.CameraImageInfo;
import app.camera.capture.FutureAdapter;
import app.signatures.callbacks.CallbackAdapter;

import camerafutures.AsyncTransform;
import camerafutures.CameraFutures;
import camerainfo.CaptureResultImageInfo;
import cameralog.CameraLog;
import cameraoptions.RequestOptions;
import camerapipeline.CapturePipeline;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.pspdfkit.internal.c1_2;
import com.pspdfkit.internal.ge;
import com.pspdfkit.internal.p6_2;
import com.pspdfkit.internal.ui.dialog.signatures.ElectronicSignatureControllerView;
import com.pspdfkit.internal.z9_2;
import com.pspdfkit.ui.PdfFragment;

import pdfitems.PageItem;
import pdfitems.PageTarget;
import playercore.BundleList;
import playercore.BundleableItem;
import pdf.ui.PlayerListener;
import playercore.PlayerPosition;
import playercore.QueueItem;
import playerutil.FutureResultRunnable;
import playerutil.ListenerEvent;
import playerutil.Log2;
import quirks.AeModeOverride;
import render.PageRenderConfig;
import rxfunctions.RxConsumer;
import rxfunctions.RxFunction;
import sessioncallbacks.QueueResultCallback;
import signatureoptions.SignatureOption;
import support.CaptureRequestBuilder;
import thumbnails.ThumbnailBarAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class TaskDispatcher
    implements ListenerEvent,
    SessionTask,
    ControllerTask,
    ControllerCallbackTask,
    RxConsumer,
    SynchronizationGuard.CriticalSection,
    RxFunction,
    AsyncTransform {

  /**
   * Kind picks the branch in accept, transform and notifyChildrenChanged; runFor, execute,
   * applyTo, invoke and apply ignore it and rely only on primary and secondary having the types
   * they cast to.
   */
  public final int kind;
  public final int index;
  public final Object primary;
  public final Object secondary;

  public TaskDispatcher(
      int index,
      Object primary,
      Object secondary,
      int kind) {
    this.kind = kind;
    this.index = index;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Sets the same fields as the first constructor; the three constructors differ only in parameter
   * order.
   */
  public TaskDispatcher(
      Object primary,
      int index,
      Object secondary,
      int kind) {
    this.kind = kind;
    this.primary = primary;
    this.index = index;
    this.secondary = secondary;
  }

  public TaskDispatcher(
      Object primary,
      Object secondary,
      int index,
      int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.index = index;
  }

  @Override
  public void accept(Object drawable) {
    switch (kind) {
      case 6:
        {
          Drawable result = (Drawable) drawable;
          ThumbnailBarAdapter outer = (ThumbnailBarAdapter) primary;
          // The image view is held weakly; if it has been collected, the drawable is dropped and
          // nothing else happens.
          ImageView imageView = (ImageView) ((WeakReference) secondary).get();
          if (imageView != null) {
            imageView.setImageDrawable(result);
            // Gravity is adjusted only in double-page mode; otherwise the existing layout params
            // stay as they are.
            if (outer.doublePageMode) {
              // ge.a is checked against the document's page count first and then against the
              // adapter's item count, and the first match wins; a thumbnail matching neither goes
              // to the start side. The view's params must be FrameLayout.LayoutParams or the cast
              // fails.
              if (ge.a(index, outer.firstPageSingle, outer.document.getPageCount())) {
                ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity = Gravity.CENTER;
              } else if (ge.a(index, outer.firstPageSingle, outer.itemCount)) {
                ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity =
                    Gravity.END | Gravity.CENTER_VERTICAL;
              } else {
                ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity =
                    Gravity.START | Gravity.CENTER_VERTICAL;
              }
            }
          }
          break;
        }
      case 10:
        // In this branch secondary must be an Activity that is also an AppCompatActivity, and the
        // accepted value a Uri.
        com.pspdfkit.internal.ui.b_2.a(
            (com.pspdfkit.internal.ui.b_2) primary, index,
            (androidx.appcompat.app.AppCompatActivity) (Activity) secondary, (Uri) drawable);
        break;
      case 11:
        ElectronicSignatureControllerView.c(
            (ElectronicSignatureControllerView) primary,
            index,
            (io.reactivex.subjects.c_2) secondary,
            (SignatureOption) drawable);
        break;
      case 12:
        z9_2.m(
            index,
            (z9_2) primary,
            (ArrayList) secondary,
            (PageItem) drawable);
        break;
      // The default covers every kind other than 6, 10, 11 and 12, with primary as a PdfFragment
      // and secondary as a PageTarget.
      default:
        PdfFragment.W((PdfFragment) primary, index, (PageTarget) secondary);
    }
  }

  @Override
public Object transform(Object value) {
    // Kind 8 expects an Integer value; any other kind treats primary as p6_2 and secondary as a
    // Context, and expects a Uri.
    switch (kind) {
      case 8:
        return c1_2.b(
            (com.pspdfkit.document.g_2) primary, (PageRenderConfig) secondary, index, (Integer) value);
      default:
        return p6_2.c((p6_2) primary, (Context) secondary, index, (Uri) value);
    }
  }

  @Override
public void runFor(SessionController session) {
    MediaSessionBridge mediaSession = (MediaSessionBridge) primary;
    MediaDescriptionCompat description = (MediaDescriptionCompat) secondary;
    // TextUtils.isEmpty covers both null and empty IDs; either is logged and no item is added.
    if (TextUtils.isEmpty(description.getMediaId())) {
      Log2.warn("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
    } else {
      QueueItem queueItem = QueueItemFactory.fromDescription(description);
      ListenableFuture done =
          mediaSession.session.addMediaItems(session, ImmutableList.of(queueItem));
      // The callback is filled in field by field before registration, so it is complete when the
      // future finishes; the direct executor runs it on the thread that completes the future.
      QueueResultCallback callback = new QueueResultCallback(0);
      callback.bridge = mediaSession;
      callback.controller = session;
      callback.index = index;
      Futures.addCallback(done, callback, MoreExecutors.directExecutor());
    }
  }

  @Override
public Object execute() {
    Uploader me = (Uploader) primary;
    TransportContext transportContext = (TransportContext) secondary;
    // Whatever the reschedule helper returns becomes the result of the critical section.
    return app.signatures.callbacks.LibraryLambdas.rescheduleUpload(me, transportContext, index);
  }

  @Override
public void notifyChildrenChanged(ConnectionCallback iController, int seq) throws RemoteException {
    switch (kind) {
      case 1:
        {
          ConnectionHolder connectionHolder = (ConnectionHolder) primary;
          SessionInfo command = connectionHolder.sessionInfo;
          // The session token's interface version decides between a single replace call and an
          // add-then-remove pair.
          int queueSize = command.token.getInterfaceVersion();
          int queuedItemIndex = index;
          QueueItem queuedItem = (QueueItem) secondary;
          ControllerStub client = connectionHolder.controllerStub;
          // Older controllers cannot replace an item, so it is added after the old one and the old one removed.
          if (queueSize >= 2) {
            iController.onReplaceMediaItem(client, seq, queuedItemIndex, queuedItem.toBundle(true));
          } else {
            // Example: with index 3 the new item is inserted at 4, and removing 3 then shifts it
            // down to 3, leaving the same list a replace would give.
            iController.onAddMediaItem(client, seq, queuedItemIndex + 1, queuedItem.toBundle(true));
            iController.onRemoveMediaItem(client, seq, queuedItemIndex);
          }
          break;
        }
      default:
        {
          ConnectionHolder connectionHolder = (ConnectionHolder) primary;
          ImmutableList.Builder queueItemsBuilder = ImmutableList.builder();
          // Each element must be a QueueItem; any other BundleableItem fails the cast.
          for (int i = 0; i < ((List) secondary).size(); ++i) {
            queueItemsBuilder.add(((QueueItem) ((BundleableItem) ((List) secondary).get(i)))
                .toBundle(true));
          }
          ImmutableList queueItemList = queueItemsBuilder.build();
          BundleList timeline = new BundleList(queueItemList);
          // The whole batch goes in one call, inserted starting at index.
          iController.onAddMediaItems(connectionHolder.controllerStub, seq, index, timeline);
        }
    }
  }

  @Override
public void applyTo(ConnectionHolder connectionHolder) {
    // Disconnected holders are skipped, so onCustomCommand is never called and no result is sent.
    if (connectionHolder.isConnected()) {
      ConnectionSink connectionSink = connectionHolder.sink;
      Log2.checkState(Looper.myLooper() == connectionSink.applicationHandler.getLooper());
      // primary must be a PlaybackParams and secondary a Bundle.
      ListenableFuture resultFuture =
          connectionSink.listener.onCustomCommand(
              connectionSink, (PlaybackParams) primary, (Bundle) secondary);
      Log2.checkNotNull(resultFuture, "ControllerCallback#onCustomCommand() must not return null");
      // The runnable runs on the thread that completes the future, or immediately if it is already
      // complete, and receives index with the holder and the future.
      resultFuture.addListener(
          new FutureResultRunnable(connectionHolder, resultFuture, index, 2), MoreExecutors.directExecutor());
    }
  }

  /**
   * Each listener gets onDiscontinuity with index first, then onPositionDiscontinuity with the old
   * and new positions and the same index.
   */
  @Override
public void invoke(Object listener) {
    ((PlayerListener) listener).onDiscontinuity(index);
    ((PlayerListener) listener).onPositionDiscontinuity((PlayerPosition) primary, (PlayerPosition) secondary, index);
  }

  /**
   * For each capture config this builds one request, tries to reuse a buffered image, otherwise
   * picks a template, may override auto-exposure and registers a completion future. All requests
   * are submitted together after the loop, and the combined future is returned.
   */
  @Override
public ListenableFuture apply(Object value) {
    TotalCaptureResult result = (TotalCaptureResult) value;
    CapturePipeline me = (CapturePipeline) primary;
    ArrayList futureList = new ArrayList<>();
    ArrayList captureSequence = new ArrayList<>();
    // Each config yields exactly one request and one future, so futureList and captureSequence
    // stay the same length and in the same order.
    for (y_2 captureConfig :
        ((List<y_2>) secondary)) {
      CaptureRequestBuilder takePictureRequest = new CaptureRequestBuilder(captureConfig);
      p_2 tag = null;
      // Reuse a buffered zero-shutter-lag image for still captures when possible.
      zslLookup:
      {
        // The buffered-image path runs only for configs whose c is 5, and only when neither the
        // use case nor the flash mode has disabled it.
        if (captureConfig.c == 5
            && !me.cameraController.zslControl.disabledByUseCase
            && !me.cameraController.zslControl.disabledByFlashMode) {
          CameraImage imageProxy;
          try {
            // An empty buffer throws NoSuchElementException, which is logged and treated as no
            // image.
            imageProxy = (CameraImage) me.cameraController.zslControl.imageBuffer.dequeue();
          } catch (NoSuchElementException e) {
            CameraLog.warn("ZslControlImpl", "dequeueImageFromBuffer no such element");
            imageProxy = null;
          }
          if (imageProxy != null) {
            Image image = imageProxy.getImage();
            ImageWriter imageWriter = me.cameraController.zslControl.reprocessingImageWriter;
            // If either the writer or the image is missing, tag stays null and the request falls
            // back to a template.
            if (imageWriter != null && image != null) {
              try {
                imageWriter.queueInputImage(image);
              } catch (IllegalStateException e) {
                CameraLog.warn("ZslControlImpl",
                    "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                // A rejected image leaves tag null and exits the block, so the request falls back
                // to a template as if no image had been buffered.
                break zslLookup;
              }
              CameraImageInfo imageInfo = imageProxy.getImageInfo();
              if (imageInfo instanceof CaptureResultImageInfo) {
                // Only a CaptureResultImageInfo supplies a capture result to attach; image info of
                // any other type leaves tag null.
                tag = ((CaptureResultImageInfo) imageInfo).cameraCaptureResult;
              }
            }
          }
        }
      }
      if (tag != null) {
        takePictureRequest.cameraCaptureResult = tag;
      } else {
        // Example: me.template 3 on a non-legacy device gives 4. Otherwise the value is -1, which
        // becomes 2 when the config's c is -1 or 5 and stays -1 for other values, leaving the
        // builder's template untouched.
        int template = me.template == 3 && !me.isLegacyDevice ? 4 : -1;
        if (template == -1) {
          int templateType = captureConfig.c;
          if (templateType == -1 || templateType == 5) {
            template = 2;
          }
        }
        if (template != -1) {
          takePictureRequest.templateType = template;
        }
      }
      AeModeOverride cameraConfig = me.aeModeOverride;
      // index is fixed for this object rather than being the loop position, so the override
      // applies either to every config in the list or to none.
      if (cameraConfig.quirkEnabled && index == 0 && cameraConfig.flashActive) {
        androidx.camera.core.impl.T_2 mutableRequest =
            androidx.camera.core.impl.T_2.g();
        mutableRequest.o(
            RequestOptions.optionFor(CaptureRequest.CONTROL_AE_MODE),
            3);
        // The option sets CONTROL_AE_MODE to 3 and is added alongside the request's other options.
        takePictureRequest.addImplementationOptions(new RequestOptions(
            androidx.camera.core.impl.X_2.c(mutableRequest), 3));
      }
      // The future is created before the request is built and completes through the
      // CallbackAdapter that wraps the pipeline and this request.
      ListenableFuture future =
          FutureAdapter.getFuture(new CallbackAdapter(15, me, takePictureRequest));
      futureList.add(future);
      captureSequence.add(takePictureRequest.build());
    }
    // Submitting after the loop sends the whole sequence in one call.
    me.cameraController.submitStillCaptures(captureSequence);
    // CameraFutures.allAsList combines the per-request futures in request order.
    return CameraFutures.allAsList(futureList);
  }
}
