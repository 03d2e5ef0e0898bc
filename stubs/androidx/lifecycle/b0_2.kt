// Stand-in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable under an R8 name: moves the registry
// to the event's state once.
package androidx.lifecycle

class b0_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
