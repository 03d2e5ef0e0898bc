// Stand-in for CameraX's VideoCaptureConfig (a library internal as named here).
package videoconfig;

import androidx.camera.core.impl.p0_2;

public class VideoOutputConfig implements p0_2 {}
