// Stand-in for media3's SynchronousMediaCodecAdapter (a library internal as named here): the codec
// and, below API 21, its buffers.
package adapter;

import android.media.MediaCodec;
import java.nio.ByteBuffer;
import mediacodec.CodecAdapter;

public class SyncCodecAdapter implements CodecAdapter {
  public MediaCodec codec;
  public ByteBuffer[] inputBuffers;
  public ByteBuffer[] outputBuffers;
}
