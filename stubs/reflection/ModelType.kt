// Stand-in for kotlin's KClass (an invented name): its qualified name.
package reflection

class ModelType(val javaClass: Class<*>) {
    fun qualifiedName(): String? = javaClass.canonicalName
}
