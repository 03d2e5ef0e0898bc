// Stand-in for media3's PlayerWrapper (a library internal): the surface it renders to.
package session;

import android.view.Surface;

public class WrappedPlayer {
  public Surface surface;

  public void setSurface(Surface surface) {
    this.surface = surface;
  }
}
