// Stand-in for CameraX's SurfaceRequest (an invented name): its resolution.
package camera

import android.util.Size

class SurfaceRequest(val resolution: Size)
