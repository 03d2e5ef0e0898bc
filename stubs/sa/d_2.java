// Stand-in for an R8-merged class under an obfuscated name; kind 2 is Espresso's CountingIdlingResource
// counter: field c holds its AtomicInteger, starting at 0.
package sa;

import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 {
    public final Object c;

    public d_2(int kind) {
        this.c = new AtomicInteger(0);
    }
}
