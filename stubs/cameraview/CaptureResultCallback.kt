// Stand-in for camera-view's preview-stream capture callback (an invented name): what it completes.
package cameraview

class CaptureResultCallback(val completer: Any?, val cameraInfo: Any?)
