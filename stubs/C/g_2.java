// Stand-in for CameraX's SurfaceOutput.Event under an R8 short name (a library internal).
package C;

public class g_2 {
  public final Object surfaceOutput;

  public g_2(Object surfaceOutput) {
    this.surfaceOutput = surfaceOutput;
  }
}
