/*
 * Static helpers that each set one field on a platform builder: track-change events and playback
 * metrics for media reporting, picture-in-picture parameters, and job options. Callers create and
 * own the builder, call these helpers in any order, and then build it themselves;
 * newPlaybackStateEventBuilder is the only helper that creates a builder. The wrapped setters
 * exist only on newer platform releases, so a version check is needed before calling any of them.
 */
package app.callbacks2;

import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {
    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setTrackCodecName(
            TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setTrackChannelCount(
            TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    /**
     * Returns the same builder it was given, so the player name and player version calls can be
     * chained before build().
     */
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Keeps seamless resizing on while in picture-in-picture, which suits video content.
     */
    public static void enableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }

    /**
     * Asks the scheduler to run the job as soon as possible; expedited jobs draw on a limited
     * quota.
     */
    public static void enableExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * TRACK_STATE_ON marks the described track as now selected and playing.
     */
    public static void setTrackStateActive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    /**
     * reason takes one of the TrackChangeEvent TRACK_CHANGE_REASON_* constants.
     */
    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.2.0");
    }

    /**
     * With auto-enter off, the activity does not switch into picture-in-picture by itself when the
     * user leaves it.
     */
    public static void disableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(false);
    }

    public static void setTrackBitrate(TrackChangeEvent.Builder builder, int averageBitrate) {
        builder.setBitrate(averageBitrate);
    }

    public static void setSampleMimeType(
            TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }
}
