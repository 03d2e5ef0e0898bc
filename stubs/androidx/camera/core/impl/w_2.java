// Stand-in for a CameraX use case under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class w_2 {}
