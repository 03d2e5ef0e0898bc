// Joins the invented name typemodel.SimpleTypeMarker to kotlin-reflect's own marker interface of that name.
package typemodel

typealias SimpleTypeMarker = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
