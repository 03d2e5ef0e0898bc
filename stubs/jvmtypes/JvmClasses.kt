// Stand-in for kotlin's KClass.java (an invented name).
package jvmtypes

import typeinfo.ClassRef

object JvmClasses {
    fun javaClassOf(modelClass: ClassRef): Class<*> = modelClass.javaClass
}
