/*
 * Passes the stored VideoSizeInfo to a PlayerListener's onVideoSizeChanged; every kind makes the
 * same call.
 */
package app.dispatch;

import pdf.ui.PlayerListener;
import playercore.VideoSizeInfo;
import playerutil.ListenerEvent;

public final class ItemApplier
    implements ListenerEvent {

  public final int kind;
  /**
   * Passed through to the listener as given, with no null check.
   */
  public final VideoSizeInfo item;

  public ItemApplier(VideoSizeInfo item, int kind) {
    this.kind = kind;
    this.item = item;
  }

  @Override
public final void invoke(Object playerListener) {
    switch (kind) {
      case 0:
        ((PlayerListener) playerListener).onVideoSizeChanged(item);
        break;
      default:
        ((PlayerListener) playerListener).onVideoSizeChanged(item);
    }
  }
}
