// Stand-in for kotlin-reflect's types.FlexibleType (an invented package): its two bounds.
package types

abstract class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType) :
    UnwrappedType(), kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
