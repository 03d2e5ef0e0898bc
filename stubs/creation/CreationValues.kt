// Stand-in for lifecycle's CreationExtras (an invented name): its values by key.
package creation

open class CreationValues {
    open val map: MutableMap<Any?, Any?> = LinkedHashMap()
}
