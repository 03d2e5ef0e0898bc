// androidx.core's ContextCompat (getColor) under an invented name.
package app.compat

typealias ColorResolver = androidx.core.content.ContextCompat
