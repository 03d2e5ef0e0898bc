/*
 * Holds a float and a kind code and either pushes the float into a SessionPlayer, as volume for
 * kind 2 and as playback speed for any other kind, or reports it to a PlayerListener as a volume
 * change.
 */
package app.dispatch;

import pdf.ui.SessionPlayer;
import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;
import playerutil.ValueConsumer;

public final class FloatApplier implements ListenerEvent, ValueConsumer {

  public final int kind;
  public final float value;

  public FloatApplier(float value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * The no-argument form fixes kind 4 and the value 1/3, so accept sets the playback speed to
   * about 0.333.
   */
  public FloatApplier() {
        this.kind = 4;
        this.value = 1.0f / 3.0f;
    }

  @Override
  public void accept(Object value) {
    switch (kind) {
      case 2:
        ((SessionPlayer) value).setVolume(this.value);
        break;
      default:
        ((SessionPlayer) value).setPlaybackSpeed(this.value);
    }
  }

  @Override
  public void invoke(Object listener) {
    switch (kind) {
      case 0:
        ((PlayerListener) listener).onVolumeChanged(value);
        break;
      default:
        ((PlayerListener) listener).onVolumeChanged(value);
    }
  }
}
