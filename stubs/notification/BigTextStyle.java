// Stand-in for androidx.core's NotificationCompat.BigTextStyle as the merged code fills it: its big
// text.
package notification;

public class BigTextStyle {
  public final int kind;
  public CharSequence bigText;

  public BigTextStyle(int kind) {
    this.kind = kind;
  }
}
