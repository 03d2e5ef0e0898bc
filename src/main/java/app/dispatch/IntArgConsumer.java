/*
 * Carries two ints and a kind code. accept treats kind 2 as device volume and flags, kind 3 as
 * moving a media item from firstArg to secondArg, and any other kind as an error passed with both
 * ints to z9_2.g. invoke always reports the pair as a surface size.
 */
package app.dispatch;

import pdf.ui.SessionPlayer;
import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;
import playerutil.ValueConsumer;
import rxfunctions.RxConsumer;

import com.pspdfkit.internal.z9_2;

public final class IntArgConsumer implements ListenerEvent, ValueConsumer, RxConsumer {

  public final int kind;
  public final int firstArg;
  public final int secondArg;

  public IntArgConsumer(
      int firstArg,
      int secondArg,
      int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public void accept(Object value) {
    switch (kind) {
      case 2:
        ((SessionPlayer) value).setDeviceVolume(firstArg, secondArg);
        break;
      case 3:
        ((SessionPlayer) value).moveMediaItem(firstArg, secondArg);
        break;
      default:
        // In this branch the accepted value must be a Throwable rather than a player.
        z9_2.g(firstArg, secondArg, (Throwable) value);
    }
  }

  @Override
  public void invoke(Object listener) {
    switch (kind) {
      case 0:
        ((PlayerListener) listener).onSurfaceSizeChanged(firstArg, secondArg);
        break;
      default:
        ((PlayerListener) listener).onSurfaceSizeChanged(firstArg, secondArg);
        break;
    }
  }
}
