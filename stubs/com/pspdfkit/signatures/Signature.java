// Stand-in for PSPDFKit's Signature (the PDF library is not served).
package com.pspdfkit.signatures;

public class Signature {
}
