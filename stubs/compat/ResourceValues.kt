// androidx.core's ResourcesCompat under an invented name.
package compat

typealias ResourceValues = androidx.core.content.res.ResourcesCompat
