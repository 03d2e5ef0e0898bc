// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory thread supplier (an invented name): a new, unstarted
// thread per call (kind 0 = callback thread, 1 = queueing thread).
package codec

import android.os.HandlerThread
import com.google.common.base.Supplier

class HandlerThreadSupplier(val trackType: Int, val kind: Int) : Supplier<HandlerThread> {
    override fun get(): HandlerThread = HandlerThread("MediaCodecAsyncAdapter:$trackType:$kind")
}
