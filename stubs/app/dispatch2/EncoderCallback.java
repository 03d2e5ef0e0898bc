// Stand-in for CameraX's Encoder.EncoderCallback (a library internal as named here).
package app.dispatch2;

public interface EncoderCallback {
  void onOutputConfigUpdate(Object outputConfig);

  void onEncodedFrame(EncodedFrame encodedData);
}
