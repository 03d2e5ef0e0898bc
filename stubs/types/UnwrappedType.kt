// Stand-in for kotlin-reflect's types.UnwrappedType (an invented package): a marker type only.
package types

abstract class UnwrappedType : kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
