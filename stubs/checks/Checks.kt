// Stand-in for androidx.core's Preconditions.checkState.
package checks

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        check(expression) { message }
    }
}
