/*
 * Holds one boolean and a kind code and applies the boolean to whatever target the caller passes:
 * a SessionPlayer setter, a PlayerListener callback, or a static helper on a delegate or adapter.
 * Each interface method switches on kind, and any kind a method does not list falls to that
 * method's own default branch. Targets are cast to the type each branch expects, so a target of
 * the wrong type raises ClassCastException.
 */
package app.dispatch;

import pdf.ui.SessionPlayer;

import com.pspdfkit.internal.ck;
import com.pspdfkit.internal.je;
import com.pspdfkit.ui.PdfOutlineView;

import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;
import playerutil.ValueConsumer;

public final class BooleanApplier implements ListenerEvent, ValueConsumer, ck.d_2, je.a_2 {

  /**
   * The same value acts differently in each method; kind 3, for example, sets play-when-ready in
   * accept but reaches ck.i in a.
   */
  public final int kind;
  public final boolean flag;

  public BooleanApplier(boolean flag, int kind) {
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public void a(ck.b_2 delegate) {
    switch (kind) {
      case 6:
        ck.n(flag, delegate);
        break;
      default:
        ck.i(flag, delegate);
    }
  }

  @Override
  public void accept(Object value) {
    SessionPlayer player = (SessionPlayer) value;
    switch (kind) {
      case 3:
        player.setPlayWhenReady(flag);
        break;
      case 4:
        player.setShuffleModeEnabled(flag);
        break;
      default:
        player.setDeviceMuted(flag);
    }
  }

  @Override
  public void apply_2(Object object) {
    boolean isEnabled = flag;
    // Kinds 9, 10, 11 and the default all cast object to the same adapter and differ only in
    // whether its member h, f or g receives the flag.
    switch (kind) {
      case 7:
        ck.l(isEnabled, (ck.b_2) object);
        break;
      case 9:
        {
          com.pspdfkit.ui.c0_2 adapter = (com.pspdfkit.ui.c0_2) object;
          int r = PdfOutlineView.r;
          adapter.h.setRedactionAnnotationPreviewEnabled(isEnabled);
          break;
        }
      case 10:
        {
          com.pspdfkit.ui.c0_2 adapter = (com.pspdfkit.ui.c0_2) object;
          int r = PdfOutlineView.r;
          adapter.f.setShowPageLabels(isEnabled);
          break;
        }
      case 11:
        {
          com.pspdfkit.ui.c0_2 adapter = (com.pspdfkit.ui.c0_2) object;
          int r = PdfOutlineView.r;
          adapter.h.setBookmarkEditingEnabled(isEnabled);
          break;
        }
      default:
        {
          com.pspdfkit.ui.c0_2 adapter = (com.pspdfkit.ui.c0_2) object;
          int r = PdfOutlineView.r;
          adapter.g.setAnnotationListReorderingEnabled(isEnabled);
        }
    }
  }

  @Override
  public void invoke(Object listener) {
    // Kind 1 reports skip-silence, while kind 0 and every other kind report shuffle mode.
    switch (kind) {
      case 0:
        ((PlayerListener) listener).onShuffleModeEnabledChanged(flag);
        break;
      case 1:
        ((PlayerListener) listener).onSkipSilenceEnabledChanged(flag);
        break;
      default:
        ((PlayerListener) listener).onShuffleModeEnabledChanged(flag);
    }
  }
}
