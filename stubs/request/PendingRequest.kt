// Stand-in for CameraX's ImageCapture pending request.
package request

open class PendingRequest
