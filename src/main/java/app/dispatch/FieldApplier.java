/*
 * Forwards the stored AudioSettings to a PlayerListener's onAudioSettingsChanged; kind 0 and every
 * other kind make the same call, and the listener is cast without a check.
 */
package app.dispatch;

import playercore.AudioSettings;
import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;

public final class FieldApplier
    implements ListenerEvent {

  public final int kind;
  public final AudioSettings field;

  public FieldApplier(AudioSettings field, int kind) {
    this.kind = kind;
    this.field = field;
  }

  @Override
public final void invoke(Object playerListener) {
    switch (kind) {
      case 0:
        ((PlayerListener) playerListener).onAudioSettingsChanged(field);
        break;
      default:
        ((PlayerListener) playerListener).onAudioSettingsChanged(field);
    }
  }
}
