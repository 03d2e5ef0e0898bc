// Stand-in for CameraX's SurfaceProcessorNode.OutConfig (a library internal as named here).
package processing;

public class OutputConfig {
  public int rotationDegrees;
  public boolean mirrored;
}
