// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory (a library internal as named here).
// No codec is driven here: it creates the synchronous adapter's shape around a codec it creates.
package playback;

import adapter.SyncCodecAdapter;
import android.media.MediaCodec;
import java.io.IOException;
import mediacodec.CodecAdapter;
import mediacodec.CodecConfig;
import mediacodec.CodecFactory;

public class AsyncCodecAdapterFactory implements CodecFactory {
  public final int trackType;

  public AsyncCodecAdapterFactory(int trackType) {
    this.trackType = trackType;
  }

  @Override
  public CodecAdapter createAdapter(CodecConfig configuration) throws IOException {
    SyncCodecAdapter adapter = new SyncCodecAdapter();
    adapter.codec = MediaCodec.createByCodecName(configuration.codecInfo.codecName);
    return adapter;
  }
}
