// The obfuscated name c_2 is RxJava 2's ExecutorScheduler.ExecutorWorker.
package io.reactivex.internal.schedulers

typealias c_2 = ExecutorScheduler.ExecutorWorker
