// Stand-in for media3's Loader (an invented name): its "do not retry" action.
package loading

import retry.LoadErrorAction

object TaskLoader {
    @JvmField
    val DONT_RETRY = LoadErrorAction(false)
}
