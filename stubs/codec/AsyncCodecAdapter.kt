// Stand-in for media3's AsynchronousMediaCodecAdapter (an invented name): it owns the codec and releases it.
package codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

class AsyncCodecAdapter(
    val codec: MediaCodec,
    val callbackThread: HandlerThread,
    val queueingThread: HandlerThread,
    val synchronizeCodecInteractionsWithQueueing: Boolean,
) {
    fun release() {
        codec.release()
    }

    companion object {
        /** The codec is configured by media3's own adapter; nothing is configured here. */
        fun initialize(adapter: AsyncCodecAdapter, mediaFormat: MediaFormat, surface: Surface?, crypto: MediaCrypto?) {
        }
    }
}
