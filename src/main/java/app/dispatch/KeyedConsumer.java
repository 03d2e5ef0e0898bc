/*
 * Applies one MetadataInfo either to a SessionPlayer as playlist metadata or to a PlayerListener,
 * where kind 0 reports it as playlist metadata and any other kind as media metadata.
 */
package app.dispatch;

import pdf.ui.SessionPlayer;
import playercore.MetadataInfo;
import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;
import playerutil.ValueConsumer;

public final class KeyedConsumer
    implements ListenerEvent, ValueConsumer {

  public final int kind;
  public final MetadataInfo key;

  public KeyedConsumer(
      MetadataInfo key,
      int kind) {
    this.kind = kind;
    this.key = key;
  }

  /**
   * accept does not look at kind, so it always sets playlist metadata.
   */
  @Override
  public void accept(Object value) {
    ((SessionPlayer) value).setPlaylistMetadata(this.key);
  }

  @Override
  public void invoke(Object listener) {
    switch (kind) {
      case 0:
        ((PlayerListener) listener).onPlaylistMetadataChanged(key);
        break;
      default:
        ((PlayerListener) listener).onMediaMetadataChanged(key);
    }
  }
}
