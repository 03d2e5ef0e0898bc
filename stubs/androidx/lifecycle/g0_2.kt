// Stand-in for lifecycle's ViewModelStore under an R8 name (a = its models by key).
package androidx.lifecycle

class g0_2 {
    @JvmField
    val a = LinkedHashMap<String, c0_2>()
}
