// Stand-in for CameraX's StreamSpec under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class l_2 {}
