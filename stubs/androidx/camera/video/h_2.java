// Stand-in for CameraX's Recorder under its obfuscated name (a library internal): its source state
// W_3, executor d, encoder D, active recording o and the steps the merged code calls; its media spec
// and encoder factories (g0 is the default one). A camera is a device: nothing is recorded here.
package androidx.camera.video;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class h_2 {
  /** The default encoder factory. */
  public static final Object g0 = new Object();

  public VideoOutput.SourceState W_3;
  public Object z;
  public boolean Y;
  public Recording o;
  public ListenableFuture<?> X;
  public recording.RecordingHandle D;
  public Executor d;
  public double b0;
  public camera.SurfaceRequestHandle w;
  public androidx.camera.core.impl.Timebase x;
  public R.f_2 mediaSpec;
  public Object videoEncoderFactory;
  public Object audioEncoderFactory;

  public h_2() {}

  public h_2(R.f_2 mediaSpec, Object videoEncoderFactory, Object audioEncoderFactory) {
    this.mediaSpec = mediaSpec;
    this.videoEncoderFactory = videoEncoderFactory;
    this.audioEncoderFactory = audioEncoderFactory;
  }

  public static void p(recording.RecordingHandle encoder) {}

  public void s(boolean stopped) {}

  public void f(camera.SurfaceRequestHandle request, androidx.camera.core.impl.Timebase timebase) {}

  public void q(Recording recording, int error, Throwable cause) {}

  /** A recording the Recorder tracks. */
  public static class Recording {
    public boolean closed;
  }
}
