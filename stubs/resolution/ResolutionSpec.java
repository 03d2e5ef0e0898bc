// Stand-in for CameraX's ResolutionSelector (a library internal as named here).
package resolution;

public class ResolutionSpec {
  public final AspectRule aspectRatioStrategy;
  public final SizeRule resolutionStrategy;
  public final int allowedResolutionMode;

  public ResolutionSpec(AspectRule aspectRatioStrategy, SizeRule resolutionStrategy, int allowedResolutionMode) {
    this.aspectRatioStrategy = aspectRatioStrategy;
    this.resolutionStrategy = resolutionStrategy;
    this.allowedResolutionMode = allowedResolutionMode;
  }
}
