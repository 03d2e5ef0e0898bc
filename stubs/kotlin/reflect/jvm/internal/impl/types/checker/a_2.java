// Stand-in for kotlin-reflect's ClassicTypeSystemContext.DefaultImpls under an R8 name (kotlin-reflect is not
// obfuscated, so this name exists only in the rewritten code): every query answers with a neutral value.
package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * kotlin-reflect's DefaultImpls methods work out each answer from the type markers passed in, but
 * every method in this stub ignores its arguments and gives the same fixed result for any input.
 */
public final class a_2 {
    private a_2() {}

    public static boolean a(Object p0, Object p1) {
        return false;
    }

    public static int b(Object p0) {
        return 0;
    }

    public static kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker c(Object p0) {
        return null;
    }

    public static kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker d(Object p0, Object p1) {
        return null;
    }

    public static types.DefinitelyNotNullType e(Object p0) {
        return null;
    }

    public static types.FlexibleType f(Object p0) {
        return null;
    }

    public static types.SimpleType g(Object p0) {
        return null;
    }

    public static types.TypeProjectionImpl h(Object p0) {
        return null;
    }

    public static types.SimpleType i(Object p0, Object p1) {
        return null;
    }

    public static kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus j(Object p0) {
        return null;
    }

    public static types.UnwrappedType k(Object p0, Object p1, Object p2) {
        return null;
    }

    public static types.TypeProjection l(Object p0, Object p1) {
        return null;
    }

    public static descriptors.TypeParameterDescriptor m(Object p0, Object p1) {
        return null;
    }

    public static types.UnwrappedType n(Object p0) {
        return null;
    }

    /**
     * The library reports the real variance, which can be IN or OUT, but this stub gives INV for
     * every argument.
     */
    public static kotlin.reflect.jvm.internal.impl.types.model.TypeVariance p(Object p0) {
        return kotlin.reflect.jvm.internal.impl.types.model.TypeVariance.INV;
    }

    public static boolean r(Object p0, Object p1) {
        return false;
    }

    public static boolean s(Object p0, Object p1) {
        return false;
    }

    public static boolean t(Object p0) {
        return false;
    }

    public static boolean u(Object p0) {
        return false;
    }

    public static boolean v(Object p0) {
        return false;
    }

    public static boolean w(Object p0) {
        return false;
    }

    public static boolean x(Object p0) {
        return false;
    }

    public static boolean z(Object p0) {
        return false;
    }

    public static boolean A(Object p0) {
        return false;
    }

    public static boolean B(Object p0) {
        return false;
    }

    public static boolean C(Object p0) {
        return false;
    }

    public static boolean D(Object p0) {
        return false;
    }

    public static boolean F(Object p0) {
        return false;
    }

    public static boolean G(Object p0) {
        return false;
    }

    public static void H(Object p0) {
    }

    public static void I(Object p0) {
    }

    public static types.SimpleType J(Object p0) {
        return null;
    }

    public static types.UnwrappedType K(Object p0) {
        return null;
    }

    public static types.UnwrappedType L(Object p0) {
        return null;
    }

    public static types.SimpleType M(Object p0) {
        return null;
    }

    public static int N(Object p0) {
        return 0;
    }

    /**
     * This stub always returns an empty list, whatever type markers are passed in.
     */
    public static java.util.Collection<?> O(Object p0, Object p1) {
        return java.util.Collections.emptyList();
    }

    public static types.TypeProjection P(Object p0) {
        return null;
    }

    public static typechecker.SupertypesPolicy Q(Object p0, Object p1) {
        return null;
    }

    public static java.util.Collection<?> R(Object p0) {
        return java.util.Collections.emptyList();
    }

    public static types.TypeConstructor S(Object p0) {
        return null;
    }

    public static kotlin.reflect.jvm.internal.impl.types.checker.c_2 T(Object p0) {
        return null;
    }

    public static types.SimpleType U(Object p0) {
        return null;
    }

    public static types.SimpleType V(Object p0, boolean p1) {
        return null;
    }

    public static kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker W(Object p0, Object p1) {
        return null;
    }

}
