// Stand-in for RxJava 2's SingleObserver under an R8 name (io.reactivex.H_2); the public interface takes no nulls,
// so the rewritten code's nullable overrides need this own type.
package io.reactivex

import io.reactivex.disposables.Disposable

interface H_2<T> {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(result: T)

    fun onError(throwable: Throwable)
}
