// Stand-in for a library's direct executor: runs each command on the calling thread.
package executors

import java.util.concurrent.Executor

class InlineExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
