// Stand-in for CameraX's EncoderImpl as it handles an encode error.
package encoder

open class EncoderCore {
    open fun handleEncodeError(error: Exception) {
    }
}
