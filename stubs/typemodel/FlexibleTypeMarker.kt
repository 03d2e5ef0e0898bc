// Joins the invented name typemodel.FlexibleTypeMarker to kotlin-reflect's own marker interface of that name.
package typemodel

typealias FlexibleTypeMarker = kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
