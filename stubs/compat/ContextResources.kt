// androidx.core's ContextCompat under the name the multi-view list uses.
package compat

typealias ContextResources = androidx.core.content.ContextCompat
