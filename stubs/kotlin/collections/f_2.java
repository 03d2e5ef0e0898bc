// Stand-in for an R8 static host of kotlin-stdlib collection helpers under an obfuscated name: K0 = List.single().
package kotlin.collections;

import java.util.List;

public final class f_2 {
    private f_2() {}

    public static Object K0(List<?> list) {
        return CollectionsKt.single(list);
    }
}
