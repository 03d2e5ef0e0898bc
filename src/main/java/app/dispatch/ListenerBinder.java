/*
 * Reports state read from a PlayerEngine to a PlayerListener. invoke sends the engine's available
 * commands for kind 0 and its media metadata for any other kind, reading those fields when it
 * runs. bindListener ignores kind, wraps the given EventFlags in PlayerEvents and delivers them
 * together with the engine's wrapping player.
 */
package app.dispatch;

import playercore.EventFlags;
import playercore.PlayerEvents;
import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;
import playerutil.ListenerFlagsEvent;

public final class ListenerBinder implements ListenerEvent, ListenerFlagsEvent {

  public final int kind;
  public final PlayerEngine owner;

  public ListenerBinder(PlayerEngine owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void bindListener(Object playerListener, EventFlags listener) {
    ((PlayerListener) playerListener).onEvents(owner.wrappingPlayer, new PlayerEvents(listener));
  }

  @Override
  public void invoke(Object listener) {
    switch (kind) {
      case 0:
        ((PlayerListener) listener).onAvailableCommandsChanged(owner.availableCommands);
        break;
      default:
        ((PlayerListener) listener).onMediaMetadataChanged(owner.mediaMetadata);
    }
  }
}
