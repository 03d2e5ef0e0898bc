// An R8-merged class of Kotlin helpers (obfuscated X7.f_2): v(x) is x rounded to the nearest Int.
package X7;

public final class f_2 {
    private f_2() {
    }

    public static int v(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
