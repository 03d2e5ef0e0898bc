// Stand-in for media3-session's LegacyConversions (an invented name): a media item from a legacy description,
// a description from a media item and a queue id from its index.
package pdf.ui;

import android.graphics.Bitmap;
import android.support.v4.media.MediaDescriptionCompat;
import androidx.media3.common.MediaItem;
import playercore.QueueItem;

public final class QueueItemFactory {
  public static QueueItem fromDescription(MediaDescriptionCompat description) {
    QueueItem item = new QueueItem();
    item.mediaId = description.getMediaId();
    return item;
  }

  public static MediaDescriptionCompat convertToMediaDescription(MediaItem item, Bitmap artwork) {
    return new MediaDescriptionCompat.Builder().setMediaId(item.mediaId).setIconBitmap(artwork).build();
  }

  public static long convertToQueueItemId(int index) {
    return index;
  }
}
