// Stand-in for CameraX's DynamicRange (an invented name): its encoding and bit depth.
package camera

data class RangeSpec(val encoding: Int, val bitDepth: Int)
