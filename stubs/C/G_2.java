// Stand-in for a CameraX ImageReaderProxy implementation under an R8 short name (a library
// internal).
package C;

import androidx.camera.core.impl.N_2;

public class G_2 implements N_2 {
  @Override
  public Object a() {
    return null;
  }
}
