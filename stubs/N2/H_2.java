// Stand-in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot under an R8 short name: its
// timeline (c).
package N2;

public class H_2 {
  public Object c;
}
