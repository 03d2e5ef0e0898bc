// Stand-in for a LiveData observer under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class P_2 {}
