// Stand-in for a merged media3 lambda holding one object (kind says which role).
package shared

class ObjectCallback(@JvmField val target: Any?, @JvmField val kind: Int)
