// Stand-in for kotlin-reflect's TypeIntersector under an R8 name (a = the instance, b = intersectTypes): no
// intersection is built here.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.List;
import types.SimpleType;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {}

    public SimpleType b(List<?> types) {
        return null;
    }
}
