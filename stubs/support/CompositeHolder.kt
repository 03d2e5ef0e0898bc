// Stand-in for an R8-merged class named support.CompositeHolder: lifecycle's ViewModelProvider (store, factory,
// extras) and androidx.core's InputContentInfoCompat base implementation (kind 15: content URI, description, link).
// No model is made here.
package support

import androidx.lifecycle.ViewModel
import reflection.ModelType

class CompositeHolder(val first: Any?, val kind: Int, val second: Any?, val third: Any?) {
    constructor(store: Any?, factory: Any?, extras: Any?) : this(store, 13, factory, extras)

    fun obtain(modelClass: ModelType, key: String): ViewModel = throw UnsupportedOperationException("no view model factory here")
}
