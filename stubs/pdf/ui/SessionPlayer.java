// Stand-in for media3's Player as a media session drives it (PlayerWrapper): the setters the
// merged command tasks call. A library internal; no player behind it here.
package pdf.ui;

import playercore.MetadataInfo;

public interface SessionPlayer {
  void setPlayWhenReady(boolean playWhenReady);

  void setShuffleModeEnabled(boolean shuffleModeEnabled);

  void setDeviceMuted(boolean muted);

  void setVolume(float volume);

  void setPlaybackSpeed(float speed);

  void setDeviceVolume(int volume, int flags);

  void moveMediaItem(int currentIndex, int newIndex);

  void setPlaylistMetadata(MetadataInfo mediaMetadata);
}
