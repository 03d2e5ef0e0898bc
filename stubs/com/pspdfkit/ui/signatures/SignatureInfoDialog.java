// Stand-in for PSPDFKit's SignatureInfoDialog (the PDF library is not served): w holds the validation
// result, X shows it, t is the error view.
package com.pspdfkit.ui.signatures;

import com.pspdfkit.signatures.DigitalSignatureValidationResult;

public class SignatureInfoDialog {
    public DigitalSignatureValidationResult w;
    public ErrorView t;

    public void X(Runnable onShown) {
    }

    public void dismiss() {
    }

    public static class ErrorView {
        public void d() {
        }
    }
}
