// Stand-in for CameraX's ReadableConfig under an R8 name (CameraX is not obfuscated): A = containsOption,
// D = retrieveOption with priority, L = getPriorities, a0 = getOptionPriority, b0 = retrieveOption with default,
// F = retrieveOption, f = findOptions, d = getConfig, j = listOptions.
package androidx.camera.core.impl;

import java.util.Set;
import options.OptionFilter;

public interface q_2 {
    boolean A(c_2 option);

    Object D(c_2 option, Config.OptionPriority priority);

    Set<?> L(c_2 option);

    Config.OptionPriority a0(c_2 option);

    Object b0(c_2 option, Object defaultValue);

    Object F(c_2 option);

    void f(OptionFilter matcher);

    A_2 d();

    Set<?> j();
}
