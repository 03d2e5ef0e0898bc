// Stand-in for PSPDFKit's DocumentSource under an obfuscated name (the PDF library is not served).
package com.pspdfkit.document;

public final class c_2 {
}
