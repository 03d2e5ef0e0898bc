/*
 * Runs one of two actions chosen by kind. With kind 0 it closes the Koin scope in target when the
 * owner is destroyed. With any other kind it resumes target as a continuation with Unit when the
 * owner starts. onCreate forwards to LifecycleCallbacks for every kind.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import lifecycle.LifecycleCallbacks

class LifecycleObserverAdapter(
    val target: Any?,
    val kind: Int
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        LifecycleCallbacks.onCreate(owner)
    }
    override fun onStart(owner: LifecycleOwner) = when(kind) {
        0->Unit
        else-> {val result=Unit
            // The unchecked cast throws when target is not a Continuation for a non-zero kind.
            val cont=target as Continuation<Unit>
            val res=Result.success(result)
            cont.resumeWith(res)
        }
    }
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) {
        when(kind) {
            // With kind 0, target must be a Scope. Any other kind does nothing on destroy.
            0->(target as org.koin.core.scope.Scope).close()
            else->Unit
        }
    }
}
