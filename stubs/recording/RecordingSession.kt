// Stand-in for CameraX's Recorder.RecordingRecord: its event listener.
package recording

import androidx.core.util.Consumer

class RecordingSession(@JvmField val eventListener: Consumer<RecordingEvent>)
