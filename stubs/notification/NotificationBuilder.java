// Stand-in for androidx.core's NotificationCompat.Builder as the merged code fills it (its fields
// and setters under the names used here); build() hands them to the real builder.
package notification;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
  private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

  private final NotificationCompat.Builder builder;
  public CharSequence contentTitle;
  public CharSequence contentText;
  public BigTextStyle style;
  public final Notification notification = new Notification();
  public int priority;
  public int color;
  public int defaults;
  private int flags;

  public NotificationBuilder(Context context, String channelId) {
    builder = new NotificationCompat.Builder(context, channelId);
  }

  /** Cuts a text to the length a notification keeps. */
  public static CharSequence limitCharSequenceLength(CharSequence text) {
    if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
      return text;
    }
    return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
  }

  public void setContentText(CharSequence text) {
    contentText = limitCharSequenceLength(text);
  }

  public void setStyle(BigTextStyle style) {
    this.style = style;
  }

  public void setFlag(int mask, boolean value) {
    // Clearing a bit only drops it from this mask, and build() ORs the mask in, so a flag the
    // builder sets itself stays set, unlike NotificationCompat's setFlag.
    flags = value ? flags | mask : flags & ~mask;
  }

  public void setDefaults(int defaults) {
    this.defaults = defaults;
  }

  public Notification build() {
    builder.setContentTitle(contentTitle)
        .setContentText(contentText)
        .setSmallIcon(notification.icon)
        .setPriority(priority)
        .setColor(color)
        .setDefaults(defaults);
    if (style != null) {
      builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
    }
    Notification built = builder.build();
    built.flags |= flags;
    return built;
  }
}
