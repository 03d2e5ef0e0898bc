// Stand-in for a CameraX camera capture callback.
package recording

open class RecordingObserver
