// Stand-in for CameraX's ResolutionSelector under an R8 short name.
package O;

public class b_2 {
  public final a_2 aspectRatioStrategy;
  public final c_2 resolutionStrategy;
  public final int allowedResolutionMode;

  public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy, int allowedResolutionMode) {
    this.aspectRatioStrategy = aspectRatioStrategy;
    this.resolutionStrategy = resolutionStrategy;
    this.allowedResolutionMode = allowedResolutionMode;
  }
}
