// Stand-in for the Consumer that androidx.core's RequestExecutor replies to.
package callback

import results.ResultListener

fun interface ResultCallback : ResultListener
