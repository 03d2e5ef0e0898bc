// Stand-in for a CameraX use-case Builder (a library internal): the mutable options it fills.
package config;

import androidx.camera.core.impl.T_2;

public class OptionsBuilder {
  public final int kind;
  public final T_2 options = T_2.g();

  public OptionsBuilder(int kind) {
    this.kind = kind;
  }
}
