// Stand-in for androidx.core's Consumer as RequestExecutor's reply runnable calls it.
package results

fun interface ResultListener {
    fun accept(value: Any?)
}
