// Stand-in for R8's merge of Compose runtime helpers under A0.l_2: L is updateChangedFlags (internal
// to the runtime, reached here through its JVM class).
package A0;

public final class l_2 {
    private l_2() {}

    public static int L(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
