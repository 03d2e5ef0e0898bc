// app.media.StatsHolder: R8 merged under one name media3's AudioRendererEventListener.EventDispatcher
// (its listener, the service holder), a tag row's binding (its label view) and WorkManager's
// WorkerParameters.RuntimeExtras. kind says which; first holds the listener or the label.
package app.media

class StatsHolder(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {
    val listener: Any? get() = first
    val service: Any? get() = first
    val label: Any? get() = first
}
