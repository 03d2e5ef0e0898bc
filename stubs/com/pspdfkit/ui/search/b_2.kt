// Stand-in for a PSPDFKit search view internal (obfuscated b_2): c() runs its step; o holds its results, i()
// refreshes them and n is its search listener.
package com.pspdfkit.ui.search

open class b_2 {
    var o: ArrayList<Any?>? = null
    var n: SearchListener? = null

    open fun c() {
    }

    open fun i() {
    }

    /** PSPDFKit's search listener. */
    interface SearchListener {
        fun onSearchStarted(query: String?)
    }
}
