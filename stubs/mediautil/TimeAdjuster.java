// Stand-in for media3's TimestampAdjuster (an invented name): its times, all unset (media3's C.TIME_UNSET).
package mediautil;

public class TimeAdjuster {
    public long lastUnadjustedTimestampUs = -9223372036854775807L;
    public long timestampOffsetUs = -9223372036854775807L;

    public long getFirstSampleTimestampUs() {
        return -9223372036854775807L;
    }

    public long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }
}
