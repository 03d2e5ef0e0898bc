// Stand-in for lifecycle's ViewModelProvider.OnRequeryFactory under an R8 name (d = onRequery).
package androidx.lifecycle

interface f0_2 {
    fun d(viewModel: c0_2)
}
