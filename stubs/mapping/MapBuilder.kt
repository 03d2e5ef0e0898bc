// Stand-in for an unidentified library map builder (an invented name): its contents.
package mapping

class MapBuilder {
    val contents = HashMap<Any?, Any?>()
}
