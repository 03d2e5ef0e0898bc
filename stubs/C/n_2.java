// Stand-in for CameraX's CameraSelector under an R8 short name: b selects the back camera, c the
// front one; d() picks the matching camera from a set or throws IllegalArgumentException.
// A camera is a device: there is none here beyond Q.e_2's stand-in cameras.
package C;

import java.util.Set;

public class n_2 {
  public static final int LENS_FACING_FRONT = 0;
  public static final int LENS_FACING_BACK = 1;

  public static final n_2 b = new n_2(LENS_FACING_BACK);
  public static final n_2 c = new n_2(LENS_FACING_FRONT);

  public final int lensFacing;

  public n_2(int lensFacing) {
    this.lensFacing = lensFacing;
  }

  public Q.e_2.CameraDevice d(Set<Q.e_2.CameraDevice> cameras) {
    for (Q.e_2.CameraDevice camera : cameras) {
      if (camera.lensFacing == lensFacing) {
        return camera;
      }
    }
    throw new IllegalArgumentException("No available camera can be found");
  }
}
