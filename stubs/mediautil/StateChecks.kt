// media3's Assertions under the audio player's name: check = checkState.
package mediautil

object StateChecks {
    fun check(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
