// androidx.core's ContextCompat under an invented name.
package content

typealias ColorCompat = androidx.core.content.ContextCompat
