// Stand-in for CameraX's MediaSpec under an R8 short name.
package R;

public class f_2 {
  public final n_2 videoSpec;
  public final c_2 audioSpec;
  public final int outputFormat;

  public f_2(n_2 videoSpec, c_2 audioSpec, int outputFormat) {
    this.videoSpec = videoSpec;
    this.audioSpec = audioSpec;
    this.outputFormat = outputFormat;
  }
}
