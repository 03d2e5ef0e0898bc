// Stand-in for kotlin-reflect's calls.inference.CapturedType (an invented name): a marker type only.
package captured

interface CapturedType : kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
