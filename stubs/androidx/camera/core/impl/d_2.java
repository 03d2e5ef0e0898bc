// Stand-in for CameraX's EncoderProfilesProxy.AudioProfileProxy under an R8 name (CameraX is not obfuscated):
// e = channels, d = sampleRate.
package androidx.camera.core.impl;

public class d_2 {
    public int e;
    public int d;
}
