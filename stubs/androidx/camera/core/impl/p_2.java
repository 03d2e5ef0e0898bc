// Stand-in for CameraX's CameraCaptureResult under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class p_2 {}
