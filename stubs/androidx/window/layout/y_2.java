// Stand-in for androidx.window's WindowLayoutInfo under an obfuscated name (a library internal).
package androidx.window.layout;

public class y_2 {}
