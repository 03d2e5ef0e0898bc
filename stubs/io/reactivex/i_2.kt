// Stand-in for RxJava 2's FlowableEmitter under an R8 name (io.reactivex.i_2): a marker type only.
package io.reactivex

interface i_2
