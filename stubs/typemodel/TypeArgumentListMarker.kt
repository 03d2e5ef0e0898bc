// Joins the invented name typemodel.TypeArgumentListMarker to kotlin-reflect's own marker interface of that name.
package typemodel

typealias TypeArgumentListMarker = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
