// Stand-in for an unidentified library value callback (an invented name).
package functions

interface ValueCallback {
    fun accept(o: Any?)
}
