// Stand-in for CameraX's Recorder under its obfuscated name (a library internal): p() stops an
// encoder's source. A camera is a device: nothing is recorded here.
package androidx.camera.video;

public class h_2 {
  public static void p(recording.RecordingHandle encoder) {}
}
