// Stand-in for lifecycle's ViewModelProvider.VIEW_MODEL_KEY (an invented name): the key object.
package viewmodel

object KeyHolder {
    @JvmField
    val VIEW_MODEL_KEY = Any()
}
