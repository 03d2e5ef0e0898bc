// Stand-in for media3's ExoPlayerImpl as its listener events read it: the wrapping player, the
// available commands and the media metadata. A library internal; no player runs here.
package app.dispatch;

import androidx.media3.common.Player;
import playercore.MetadataInfo;
import playercore.PlayerCommands;

public class PlayerEngine {
  public Player wrappingPlayer;
  public PlayerCommands availableCommands = new PlayerCommands();
  public MetadataInfo mediaMetadata = new MetadataInfo();
}
