// Stand-in for kotlin-reflect's types.SimpleType (an invented package): a marker type only.
package types

abstract class SimpleType : UnwrappedType(), kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
