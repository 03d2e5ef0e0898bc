// Stand-in for CameraX's EncoderImpl.MediaCodecCallback under an obfuscated name (a library
// internal): whether it was reset (i) and its encoder (j).
package androidx.camera.video.internal.encoder;

public class f_2 {
  public boolean i;
  public app.dispatch2.EncoderImpl j = new app.dispatch2.EncoderImpl();
}
