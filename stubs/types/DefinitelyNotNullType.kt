// Stand-in for kotlin-reflect's types.DefinitelyNotNullType (an invented package): its original type.
package types

abstract class DefinitelyNotNullType(val original: SimpleType) : SimpleType(),
    kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
