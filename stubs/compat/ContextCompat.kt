// androidx.core's ContextCompat under the name the merged code uses.
package compat

typealias ContextCompat = androidx.core.content.ContextCompat
