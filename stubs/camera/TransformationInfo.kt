// Stand-in for CameraX's SurfaceRequest.TransformationInfo (an invented name).
package camera

import android.graphics.Rect

class TransformationInfo(val cropRect: Rect, val rotationDegrees: Int, val targetRotation: Int, val mirroring: Boolean)
