// Stand-in for the R8 name of Compose UI's layout helpers: f(modifier) gives what sets a new layout
// node's modifier (modifierMaterializerOf), g is onGloballyPositioned.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {}

    public static Function3<SkippableUpdater<Object>, Composer, Integer, Unit> f(Modifier modifier) {
        return (updater, composer, changed) -> {
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            A0.l_2.K(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier g(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
