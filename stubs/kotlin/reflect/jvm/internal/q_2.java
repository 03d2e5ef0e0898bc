// Stand-in for one of kotlin-reflect's callable implementations (KFunctionImpl, KMutableProperty0/1/2Impl,
// KProperty0/1/2Impl) under an R8 name: holds its container and descriptor.
package kotlin.reflect.jvm.internal;

import app.reflect.container.CallableContainer;

public class q_2 {
    public final CallableContainer container;
    public final Object descriptor;

    public q_2(CallableContainer container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
