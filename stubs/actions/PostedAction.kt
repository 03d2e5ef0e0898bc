// Stand-in for androidx.core's ActivityRecreator posted actions (the lambdas it posts around a
// relaunch); kind says which. Nothing is done here.
package actions

class PostedAction(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
    }
}
