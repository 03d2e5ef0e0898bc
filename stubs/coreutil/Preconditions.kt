// Joins the invented name coreutil.Preconditions to androidx.core's public Preconditions.
package coreutil

typealias Preconditions = androidx.core.util.Preconditions
