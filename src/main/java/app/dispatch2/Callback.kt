// Stand-in for an unidentified library callback that CodecAdapterFactory implements (a library
// internal): its callback target, events and encoder errors. It names MultiCallback, so it comes
// into the build with the cycle (README).
package app.dispatch2

import androidx.camera.video.internal.encoder.EncodeException
import app.callbacks3.MultiCallback

interface Callback {
    fun setCallback(callback: MultiCallback)

    fun onDispatch(event: DispatchEvent)

    fun onEncodeError(exception: EncodeException)
}
