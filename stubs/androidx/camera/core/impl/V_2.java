// Stand-in for CameraX's Observable.Observer under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class V_2 {}
