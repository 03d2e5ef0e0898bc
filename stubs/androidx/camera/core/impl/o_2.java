// Stand-in for a CameraX camera capture callback under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class o_2 {}
