// androidx.core's ContextCompat under an invented name.
package compat

typealias ColorCompat = androidx.core.content.ContextCompat
