// Joins the invented name typemodel.TypeConstructorMarker to kotlin-reflect's own marker interface of that name.
package typemodel

typealias TypeConstructorMarker = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
