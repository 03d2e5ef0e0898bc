// Stand-in for kotlin-reflect's reflect-class helpers under an R8 name: a = the class id of a Java class, none here.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

public final class a_2 {
    private a_2() {}

    public static Object a(Class<?> klass) {
        return null;
    }
}
