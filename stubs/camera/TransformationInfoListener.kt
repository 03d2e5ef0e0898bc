// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (an invented name).
package camera

interface TransformationInfoListener {
    fun onTransformationInfoUpdate(info: TransformationInfo)
}
