// Stand-in for CameraX's CameraInternal under an R8 name (CameraX is not obfuscated): m = its camera state (d =
// remove an observer), i = its camera info (d = lens facing, -1 unknown here).
package androidx.camera.core.impl;

public class u_2 {
    public final State state = new State();
    public final Info info = new Info();

    public State m() {
        return state;
    }

    public Info i() {
        return info;
    }

    public static class State {
        public void d(Object observer) {
        }
    }

    public static class Info {
        public int d() {
            return -1;
        }
    }
}
