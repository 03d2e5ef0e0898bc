// Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType under an R8 name: no flexible type is built here.
package kotlin.reflect.jvm.internal.impl.types;

import types.UnwrappedType;

public final class d_2 {
    private d_2() {}

    public static UnwrappedType a(Object lowerBound, Object upperBound) {
        return null;
    }
}
