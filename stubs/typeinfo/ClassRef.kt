// Stand-in for kotlin's KClass (an invented name): a class reference.
package typeinfo

class ClassRef(val javaClass: Class<*>) {
    fun isInstance(value: Any?): Boolean = javaClass.isInstance(value)
}
