// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer under an R8 name: f = the Java analogue of a class, none here.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import app.reflect.descriptors.ClassDescriptor;

public class e_2 {
    public Object f(ClassDescriptor descriptor) {
        return null;
    }
}
