// Stand-in for the desugared default method DefaultLifecycleObserver.onCreate (an invented name): does nothing.
package lifecycle

import androidx.lifecycle.LifecycleOwner

object LifecycleCallbacks {
    @JvmStatic
    fun onCreate(owner: LifecycleOwner) = Unit
}
