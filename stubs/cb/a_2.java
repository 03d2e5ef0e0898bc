// An R8-merged class of Kotlin helpers (obfuscated cb.a_2): Z(x) is x rounded to a whole number.
package cb;

public final class a_2 {
    private a_2() {
    }

    public static float Z(float value) {
        return (float) Math.rint(value);
    }
}
