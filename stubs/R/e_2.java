// Stand-in for CameraX's FallbackStrategy rule under an R8 short name.
package R;

public class e_2 {
  public final j_2 quality;
  public final int rule;

  public e_2(j_2 quality, int rule) {
    this.quality = quality;
    this.rule = rule;
  }
}
