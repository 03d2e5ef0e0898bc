// Stand-in for media3's PlaybackParameters: a playback speed and the factor that scales elapsed
// milliseconds to media microseconds.
package playercore;

public final class PlaybackRate {
  public static final PlaybackRate DEFAULT = new PlaybackRate(1f);

  public final float speed;
  public final long speedFactor;

  public PlaybackRate(float speed) {
    this.speed = speed;
    this.speedFactor = Math.round(speed * 1000f);
  }
}
