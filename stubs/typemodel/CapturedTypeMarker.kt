// Joins the invented name typemodel.CapturedTypeMarker to kotlin-reflect's own marker interface of that name.
package typemodel

typealias CapturedTypeMarker = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
