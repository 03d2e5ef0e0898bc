// app.media.StatsHolder: R8 merged under one name media3's AudioRendererEventListener.EventDispatcher
// (its listener, the service holder), a tag row's binding (its container and title views, the label)
// and WorkManager's WorkerParameters.RuntimeExtras. kind says which; first and second hold the
// listener or the views.
package app.media

class StatsHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {
    val listener: Any? get() = first
    val service: Any? get() = first
    val label: Any? get() = first
    val container: Any? get() = first
    val title: Any? get() = second
}
