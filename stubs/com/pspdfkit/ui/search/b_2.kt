// Stand-in for a PSPDFKit search view internal (obfuscated b_2): c() runs its step.
package com.pspdfkit.ui.search

open class b_2 {
    open fun c() {
    }
}
