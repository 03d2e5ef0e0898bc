// Stand-in for media3's Assertions (an invented name).
package mediautil

object Checks {
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    fun <T> checkStateNotNull(reference: T?): T = reference ?: throw IllegalStateException()
}
