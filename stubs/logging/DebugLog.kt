// Stands for the debug log facade (a Timber-like tree list) the network code checks before
// logging. No tree is planted here, so nothing is written.
package logging

object DebugLog {
    @JvmStatic
    fun outputCount(): Int = 0

    @JvmStatic
    fun write() {
    }
}
