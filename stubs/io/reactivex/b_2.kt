// Stand-in for an RxJava 2 emitter under an R8 name (io.reactivex.b_2): a marker type only.
package io.reactivex

interface b_2
