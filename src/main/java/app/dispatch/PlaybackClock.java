/*
 * Tracks a playback position that advances with elapsed real time while running. position is the
 * base value, startRealtime marks when the current run began, and getPosition adds the elapsed
 * time scaled by the current PlaybackRate. Changing the position or the rate while running rebases
 * the clock, so time already elapsed is not counted twice or rescaled.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import playercore.PlaybackRate;
import playerutil.AndroidUtil;
import playerutil.TimeSource;
import support.PlaybackSource;

public final class PlaybackClock implements PositionClock {
  public final Object clock;

  public Object playbackParams;
  public long position;
  public long startRealtime;
  public boolean running;

  public PlaybackClock(PlaybackSource clock) {
    this.clock = new Handler(Looper.getMainLooper());
    this.playbackParams = PlaybackRate.DEFAULT;
  }

  public PlaybackClock(TimeSource clock) {
    this.clock = clock;
    this.playbackParams = PlaybackRate.DEFAULT;
  }

  public void setPosition(long position) {
    this.position = position;
    // Restarting the elapsed count makes the new value the base; without this, time from before
    // the call would be added on top of it.
    if (running) {
      startRealtime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public long getPosition() {
    long result = position;
    if (running) {
      long elapsedSinceStart = SystemClock.elapsedRealtime() - startRealtime;
      PlaybackRate rate = (PlaybackRate) playbackParams;
      // At normal speed the elapsed milliseconds go through msToUs; at any other speed they are
      // multiplied by speedFactor instead.
      result += rate.speed == 1.0f ? AndroidUtil.msToUs(elapsedSinceStart) : elapsedSinceStart * rate.speedFactor;
    }
    return result;
  }

  public void start() {
    // A second start while running keeps the original start time.
    if (!running) {
      startRealtime = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  @Override
public PlaybackRate getPlaybackParams() {
    return (PlaybackRate) playbackParams;
  }

  @Override
public void setPlaybackParams(PlaybackRate playbackParams) {
    if (running) {
      // Playback parameters changed. Reset the clock with the new parameters.
      setPosition(getPosition());
    }
    // The new rate applies only to time after this point, because the rebase above has already
    // folded in the elapsed time at the old rate.
    this.playbackParams = playbackParams;
  }
}
