// Stand-in for lifecycle's ViewModelProvider.Factory under an R8 name (c = create(KClass, extras),
// a = create(Class, extras), b = create(Class)).
package androidx.lifecycle

import creation.CreationValues
import typeinfo.ClassRef

interface e0_2 {
    fun c(modelClass: ClassRef, extras: CreationValues): c0_2

    fun a(modelClass: Class<*>, extras: CreationValues): c0_2

    fun b(modelClass: Class<*>): c0_2
}
