// Stand-in for CameraX's AudioStream.
package capture

open class AudioInput
