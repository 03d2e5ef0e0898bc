// Joins the invented name coreutil.Pair to androidx.core's public Pair.
package coreutil

typealias Pair<F, S> = androidx.core.util.Pair<F, S>
