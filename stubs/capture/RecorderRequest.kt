// CameraX's video Encoder under a second invented name (recording.RecordingHandle is the other).
package capture

typealias RecorderRequest = recording.RecordingHandle
