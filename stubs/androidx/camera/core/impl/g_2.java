// Stand-in for CameraX's Identifier under an R8 name (CameraX is not obfuscated): wraps its value.
package androidx.camera.core.impl;

public class g_2 {
    public final Object value;

    public g_2(Object value) {
        this.value = value;
    }
}
