// Stand-in for an RxJava 2 OnSubscribe under an R8 name (io.reactivex.d_2).
package io.reactivex

interface d_2 {
    fun subscribe(emitter: b_2)
}
