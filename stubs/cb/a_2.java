// An R8-merged class of Kotlin helpers (obfuscated cb.a_2): Z(x) is x rounded to a whole number, a0(x)
// is x rounded to a Long, o(composer, id) is Compose's dimensionResource (its value in dp) in its compiled form.
package cb;

public final class a_2 {
    private a_2() {
    }

    public static float Z(float value) {
        return (float) Math.rint(value);
    }

    public static long a0(float value) {
        return Math.round(value);
    }

    public static float o(androidx.compose.runtime.Composer composer, int id) {
        return dimens.FloatRounder.INSTANCE.dimension(composer, id);
    }
}
