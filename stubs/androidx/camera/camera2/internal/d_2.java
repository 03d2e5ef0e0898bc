// Stand-in for a CameraX camera2 internal under its obfuscated name: a() runs its step.
package androidx.camera.camera2.internal;

public class d_2 {
  public void a() {}
}
