// Stand-in for kotlin-reflect's types.TypeConstructor (an invented package): a marker type only.
package types

interface TypeConstructor : kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
