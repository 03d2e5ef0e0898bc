// Stand-in for PSPDFKit's search-view interface under its obfuscated name (the PDF library is not served).
package com.pspdfkit.ui

import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.g_2

interface k {
    fun setDocument(document: g_2?, configuration: PdfConfiguration?)
}
