// Stand-in for androidx.core's RequestExecutor.ReplyRunnable: hands the result to the listener.
package delivery

import results.ResultListener

class ResultDelivery(val kind: Int, val listener: ResultListener?, val result: Any?) : Runnable {
    override fun run() {
        listener?.accept(result)
    }
}
