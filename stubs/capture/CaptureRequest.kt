// CameraX's zoom state snapshot under a third invented name: zoomstate.ZoomStateSnapshot.
package capture

typealias CaptureRequest = zoomstate.ZoomStateSnapshot
