// Stand-in for kotlin-reflect's types.TypeProjectionImpl (an invented package): the projected type.
package types

class TypeProjectionImpl(val type: UnwrappedType) : TypeProjection
