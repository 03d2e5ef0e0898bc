/*
 * Maps a channel name to an OSInfluenceChannel, falling back to NOTIFICATION when the name is null
 * or matches no value.
 */
package app.influence;

import com.onesignal.influence.domain.OSInfluenceChannel;

public final class ChannelParser {
  public static final OSInfluenceChannel parseChannel(String channelString) {
    OSInfluenceChannel channel = null;
    if (channelString != null) {
      Object[] values = OSInfluenceChannel.values();
      // Searched from the last value to the first.
      for (int i = values.length - 1; i >= 0; i--) {
        Object val = values[i];
        // The enum's own equalsName decides a match. The first hit from the end wins, so if two
        // values match, the later-declared one is returned.
        if (((OSInfluenceChannel) val).equalsName(channelString)) {
          channel = (OSInfluenceChannel) val;
          break;
        }
      }
      if (channel == null) {
        channel = OSInfluenceChannel.NOTIFICATION;
      }
    } else {
      channel = OSInfluenceChannel.NOTIFICATION;
    }
    return channel;
  }
}
