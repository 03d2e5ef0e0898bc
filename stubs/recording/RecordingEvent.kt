// Stand-in for CameraX's VideoRecordEvent.
package recording

open class RecordingEvent
