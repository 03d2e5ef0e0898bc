// Stand-in for an R8-merged class under an obfuscated name in appcompat's package. Here: CameraX's
// Camera2CameraFactory (f = the available camera ids, a = getCamera, none here), and a header view
// binding (b to h = its views in the order the screen hands them: the root, then six child views).
package androidx.appcompat.widget;

import java.util.ArrayList;

public class x1_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f = new ArrayList<String>();
    public Object g;
    public Object h;

    public x1_2() {
    }

    public x1_2(Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public Object a(String cameraId) {
        return null;
    }
}
