// Stand-in for PSPDFKit's SignatureSignerDialog (the PDF library is not served).
package com.pspdfkit.ui.signatures;

public class SignatureSignerDialog {
    public void dismiss() {
    }
}
