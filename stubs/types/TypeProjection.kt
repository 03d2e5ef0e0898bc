// Stand-in for kotlin-reflect's types.TypeProjection (an invented package): a marker type only.
package types

interface TypeProjection : kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
