// Stand-in for camera2-internal's CaptureSession under its obfuscated name (a library internal).
package androidx.camera.camera2.internal;

public class n_2 {}
