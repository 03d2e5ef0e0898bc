// Stand-in for kotlin-reflect's DeserializedDescriptorResolver under an R8 name (c = components, f = readClassData):
// no class data is read here.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import finder.ClassData;

public class c_2 {
    public final Components components = new Components();

    public Components c() {
        return components;
    }

    public ClassData f(Object kotlinClass) {
        return null;
    }

    /** DeserializationComponents: c = its configuration. */
    public static class Components {
        public Object c;
    }
}
