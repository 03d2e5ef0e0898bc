// Stand-in for a CameraX ImageReaderProxy implementation under an R8 short name.
package j6;

import androidx.camera.core.impl.N_2;

public class r_2 implements N_2 {
  @Override
  public Object a() {
    return null;
  }
}
