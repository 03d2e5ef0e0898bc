// Stand-in for CameraX's ZoomState under an R8 short name (a library internal): a() is the zoom
// ratio.
package C;

public class Y_2 {
  private final float zoomRatio;

  public Y_2(float zoomRatio) {
    this.zoomRatio = zoomRatio;
  }

  public float a() {
    return zoomRatio;
  }
}
