// Stand-in for CameraX's Recorder audio-source callback: its error callback and recorder.
package app.media

class AudioSourceHolder(@JvmField val errorCallback: Any?, @JvmField val recorder: Any?)
