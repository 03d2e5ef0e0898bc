// Stand-in for CameraX's Config under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public interface A_2 {}
