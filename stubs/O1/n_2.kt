// androidx.core's ResourcesCompat.FontCallback under its R8 short name.
package O1

typealias n_2 = androidx.core.content.res.ResourcesCompat.FontCallback
