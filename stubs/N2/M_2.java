// Stand-in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate under an R8 short name.
package N2;

public class M_2 {
  public I_2.PlaybackInfo b = new I_2.PlaybackInfo();
  public int c;
  public boolean d;
  public int e;
  public boolean f;
  public int g;
}
