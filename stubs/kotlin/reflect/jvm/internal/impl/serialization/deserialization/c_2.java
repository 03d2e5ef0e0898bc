// Stand-in for kotlin-reflect's DeserializedPackageFragment under an R8 name (l = its class data finder).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import classdata.ClassDataLookup;

public class c_2 {
    public ClassDataLookup l;
}
