// Joins the invented name typemodel.KotlinTypeMarker to kotlin-reflect's own marker interface of that name.
package typemodel

typealias KotlinTypeMarker = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
