// Stand-in for a CameraX stream-state object under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class D_2 {}
