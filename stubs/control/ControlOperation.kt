// CameraX's ZoomControl under a second invented name: zoom.ZoomControl.
package control

typealias ControlOperation = zoom.ZoomControl
