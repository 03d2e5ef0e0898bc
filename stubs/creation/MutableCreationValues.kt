// Stand-in for lifecycle's MutableCreationExtras (an invented name): a copy of the given extras.
package creation

class MutableCreationValues(initial: CreationValues) : CreationValues() {
    override val map: MutableMap<Any?, Any?> = LinkedHashMap(initial.map)
}
