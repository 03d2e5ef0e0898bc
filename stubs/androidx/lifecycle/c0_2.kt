// Stand-in for lifecycle's ViewModel under an R8 name (b = clear): a model with nothing to clear here.
package androidx.lifecycle

open class c0_2 {
    open fun b() {
    }
}
