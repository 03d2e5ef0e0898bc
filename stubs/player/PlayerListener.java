// Stand-in for media3's Player.Listener under an invented name (its media-item transition takes the reason
// first): every callback does nothing unless an implementer overrides it. No player sends these events here.
package player;

import androidx.media3.common.Metadata;
import androidx.media3.common.text.CueGroup;

public interface PlayerListener {
    default void onMediaItemTransition(Integer reason, MediaItem mediaItem) {}

    default void onUpdate(int oldIndex, int newIndex, Integer reason) {}

    default void onCues(CueGroup cueGroup) {}

    default void onMediaMetadataChanged(Object mediaMetadata) {}

    default void onMetadata(Metadata metadata) {}
}
