/*
 * Pairs an int index with one target object and a kind code, and serves as the callback for
 * several interfaces: document-view updates, Rx consumers and functions, a media-controller task,
 * a listener event, an accessibility view command and a camera capture step. Each method casts
 * target, and sometimes the incoming value, to the type its branch needs. Kind picks the branch
 * only in the methods that switch on it; the other methods assume target has their one expected
 * type.
 */
package app.dispatch;

import pdf.ui.CommandButtonFilter;
import pdf.ui.ConnectionHolder;
import pdf.ui.ConnectionSink;
import pdf.ui.ControllerListener;
import pdf.ui.ControllerTask;
import pdf.ui.SessionCommandSet;

import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

import camerafutures.AsyncTransform;
import camerapipeline.CapturePipeline;
import camerapipeline.CaptureResultChecks;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.pspdfkit.datastructures.Range;
import com.pspdfkit.internal.ck;
import com.pspdfkit.internal.i6_2;
import com.pspdfkit.internal.jj;
import com.pspdfkit.internal.sn;
import com.pspdfkit.internal.views.document.DocumentView;
import com.pspdfkit.internal.wa_2;
import com.pspdfkit.internal.z9_2;
import com.pspdfkit.ui.PdfFragment;

import pdfitems.PageItem;
import playercore.PlayerCommands;
import pdf.ui.PlayerListener;
import playercore.QueueItem;
import playerutil.FutureResultRunnable;
import playerutil.ListenerEvent;
import playerutil.Log2;
import rxfunctions.RxConsumer;
import rxfunctions.RxFunction;

import java.util.List;
import java.util.Objects;

public final class ObjectArgConsumer
    implements ListenerEvent,
    ControllerTask,
    ViewCommand,
    ck.c_2,
    RxConsumer,
    RxFunction,
    AsyncTransform {

  public final int kind;
  public final int index;
  public final Object target;

  public ObjectArgConsumer(
      int index,
      Object target,
      int kind) {
    this.kind = kind;
    this.index = index;
    this.target = target;
  }

  /**
   * Sets the same three fields as the other constructor; only the order of the first two
   * parameters differs.
   */
  public ObjectArgConsumer(
      Object target,
      int index,
      int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
  }

  @Override
  public void a(DocumentView documentView) {
    // Kind 3 hands target, index and the view to ck.d, kind 9 passes index with target as a Range,
    // and any other kind treats target as a fragment document listener.
    switch (this.kind) {
      case 3:
        ck.d(
            (ck) target, index, documentView);
        break;
      case 9:
        documentView.a(index, (Range) target);
        break;
      default:
        PdfFragment fragment =
            ((com.pspdfkit.ui.PdfFragmentDocumentListener) target).fragment;
        // The view receives the fragment's document before the fragment is moved to page index.
        documentView.b(fragment.document, fragment);
        fragment.setPageIndex(index, false);
    }
  }

  @Override
  public void accept(Object value) {
    // The type of value depends on kind: a Throwable for 4, a Uri for 6 and a PageItem for the
    // default branch.
    switch (kind) {
      case 4:
        i6_2.X((i6_2) target, index, (Throwable) value);
        break;
      case 6:
        wa_2.c((wa_2) target, index, (Uri) value);
        break;
      default:
        z9_2.r(index, (z9_2) target, (PageItem) value);
    }
  }

  @Override
public Object transform(Object value) {
    switch (kind) {
      case 5:
        return jj.b(
            (jj) target, index, (sn) value);
      default:
        // In the default branch target is a String rather than a z9_2 instance.
        return z9_2.k(index, (String) target, (Throwable) value);
    }
  }

  @Override
public void applyTo(ConnectionHolder connectionHolder) {
    // While disconnected nothing happens, so no listener callback runs and no result is reported.
    if (connectionHolder.isConnected()) {
      ImmutableList prevCustomLayout = connectionHolder.customLayout;
      SessionCommandSet availableSessionCommands = connectionHolder.sessionCommands;
      PlayerCommands sessionCommands = connectionHolder.playerCommands;
      connectionHolder.customLayout =
          CommandButtonFilter.filter(
              (List) target, availableSessionCommands, sessionCommands);
      // Objects.equals tolerates a null previous layout, and an equal list leaves
      // onCustomLayoutChanged unfired.
      boolean layoutChanged = !Objects.equals(connectionHolder.customLayout, prevCustomLayout);
      ConnectionSink connectionSink = connectionHolder.sink;
      // The listener callbacks must run on the application handler's looper; checkState fails on
      // any other thread.
      Log2.checkState(Looper.myLooper() == connectionSink.applicationHandler.getLooper());
      ControllerListener listener = connectionSink.listener;
      ListenableFuture resultFuture =
          listener.onSetCustomLayout(connectionSink, connectionHolder.customLayout);
      Log2.checkNotNull(resultFuture, "MediaController.Listener#onSetCustomLayout() must not return null");
      // The change notice comes only after onSetCustomLayout has been called.
      if (layoutChanged) {
        listener.onCustomLayoutChanged();
      }
      // With the direct executor the runnable runs on whichever thread completes the future, or at
      // once if it is already done; index is handed to it with the holder and the future.
      resultFuture.addListener(
          new FutureResultRunnable(connectionHolder, resultFuture, index, 2),
          MoreExecutors.directExecutor());
    }
  }

  @Override
  public void invoke(Object listener) {
    QueueItem queueItem = (QueueItem) target;
    ((PlayerListener) listener).onQueueItemTransition(index, queueItem);
  }

  @Override
public boolean perform(View view, CommandArguments state) {
    ((SideSheetBehavior) target).setState(index);
    // Returning true reports the command as handled.
    return true;
  }

  @Override
  public ListenableFuture apply(Object value) {
    TotalCaptureResult result = (TotalCaptureResult) value;
    CapturePipeline me = (CapturePipeline) target;
    // When a flash is required for this index and result, the pipeline's timeout is raised to
    // FLASH_TIMEOUT_NANOS before the pre-capture starts.
    if (CaptureResultChecks.isFlashRequired(index, result)) {
      me.timeoutNanos = CapturePipeline.FLASH_TIMEOUT_NANOS;
    }
    return me.subTask.preCapture(result);
  }
}
