// Stand-in for an unidentified library object (an invented name): what it is built with.
package objects

class TaggedObject(val kind: Int)
