// Stand-in for media3's MediaCodecAdapter.Factory (a library internal as named here).
package mediacodec;

import java.io.IOException;

public interface CodecFactory {
  CodecAdapter createAdapter(CodecConfig configuration) throws IOException;
}
