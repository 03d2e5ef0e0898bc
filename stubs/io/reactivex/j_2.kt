// Stand-in for RxJava 2's FlowableOnSubscribe under an R8 name (io.reactivex.j_2).
package io.reactivex

interface j_2 {
    fun a(emitter: i_2)
}
