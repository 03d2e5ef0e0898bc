// CameraX's immutable zoom state under a second invented name: zoomstate.ZoomStateSnapshot.
package zoom

typealias ZoomFuture = zoomstate.ZoomStateSnapshot
