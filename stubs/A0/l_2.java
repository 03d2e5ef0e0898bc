// Stand-in for R8's merge of Compose runtime helpers under A0.l_2: L is updateChangedFlags (internal
// to the runtime, reached here through its JVM class), K is Updater.set (write a node property when
// its value changes), c is LaunchedEffect in its compiled form, A is the invalid-applier report.
package A0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}

    public static int L(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings("unchecked")
    public static void K(Composer composer, Function2<?, ?, Unit> block, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) block);
        }
    }

    @SuppressWarnings("unchecked")
    public static void c(Composer composer, Function2<?, ?, ?> block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** The caller throws right after; nothing to add. */
    public static void A() {}
}
