// An unidentified library callback under an invented name, the default target of ResourceObserver.
package app.dispatch

interface ValueReceiver {
    fun receive(value: Any?)
}
