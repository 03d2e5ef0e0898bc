// Stand-in for media3-session's LegacyConversions (an invented name): a media item from a legacy description.
package pdf.ui;

import android.support.v4.media.MediaDescriptionCompat;
import playercore.QueueItem;

public final class QueueItemFactory {
  public static QueueItem fromDescription(MediaDescriptionCompat description) {
    QueueItem item = new QueueItem();
    item.mediaId = description.getMediaId();
    return item;
  }
}
