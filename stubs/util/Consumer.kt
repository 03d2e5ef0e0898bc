// Stand-in for a Consumer (an invented name: androidx.core's or RxJava's accept).
package util

interface Consumer {
    fun accept(o: Any?)
}
