// Stand-in for media3's MediaMetricsListener (an invented name): the state its batch handler reads and writes,
// with its session manager (DefaultPlaybackSessionManager). Nothing is reported from here.
package analytics;

import android.content.Context;
import android.media.metrics.PlaybackSession;
import androidx.media3.common.PlaybackException;
import java.util.HashMap;
import java.util.Map;
import tracking.PendingFormat;

public class MediaMetricsListener implements AnalyticsListener {
    public final Context context;
    public final PlaybackSession playbackSession;
    public final SessionManager sessionManager = new SessionManager();
    public final long startTimeMs;
    public Object metricsBuilder;
    public PendingFormat pendingVideoFormat;
    public PendingFormat pendingAudioFormat;
    public PendingFormat pendingTextFormat;
    public androidx.media3.common.b_2 currentVideoFormat;
    public androidx.media3.common.b_2 currentAudioFormat;
    public androidx.media3.common.b_2 currentTextFormat;
    public PlaybackException pendingPlayerError;
    public int ioErrorType;
    public int discontinuityReason;
    public int audioUnderruns;
    public int currentNetworkType;
    public int currentPlaybackState;
    public boolean isSeeking;
    public boolean hasFatalError;
    public boolean hasPendingReport;

    public MediaMetricsListener(Context context, PlaybackSession playbackSession, long startTimeMs) {
        this.context = context;
        this.playbackSession = playbackSession;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Only checks for null here; media3 also requires the pending format's session to be the
     * active session.
     */
    public boolean isPendingFormatValid(PendingFormat pendingFormat) {
        return pendingFormat != null;
    }

    public void maybeUpdateTimelineMetrics(Object timeline, Object mediaPeriodId) {
    }

    public void reportTrackChange(int type, long timeMs, androidx.media3.common.b_2 format, int trigger) {
    }

    public void onSessionFinished(EventTime eventTime, String sessionId) {
    }

    /** media3's DefaultPlaybackSessionManager: its listener, timeline and sessions. */
    public static class SessionManager {
        public Object listener;
        public Object currentTimeline;
        public String currentSessionId;
        public final Map<String, SessionDescriptor> sessions = new HashMap<>();

        /**
         * The session passed in is ignored here; media3 also keeps its window sequence number
         * before clearing.
         */
        public void clearCurrentSession(SessionDescriptor session) {
            currentSessionId = null;
        }

        public void updateCurrentSession(EventTime eventTime) {
        }

        public void updateSessions(EventTime eventTime) {
        }

        public void updateSessionsWithDiscontinuity(EventTime eventTime, int reason) {
        }

        public void finishAllSessions(EventTime eventTime) {
        }

        /**
         * Gives null here; media3 creates the session if needed and returns its id.
         */
        public String getSessionForMediaPeriodId(Object timeline, Object mediaPeriodId) {
            return null;
        }
    }
}
