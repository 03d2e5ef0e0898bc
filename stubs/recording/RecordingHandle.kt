// Stand-in for CameraX's video Encoder as the Recorder handles it.
package recording

open class RecordingHandle
