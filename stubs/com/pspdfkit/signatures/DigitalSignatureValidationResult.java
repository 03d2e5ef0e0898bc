// Stand-in for PSPDFKit's DigitalSignatureValidationResult (the PDF library is not served).
package com.pspdfkit.signatures;

import com.pspdfkit.internal.jni.NativeSignatureValidationResult;

public final class DigitalSignatureValidationResult {
    public final NativeSignatureValidationResult nativeResult;
    public final boolean documentModified;

    public DigitalSignatureValidationResult(NativeSignatureValidationResult nativeResult, boolean documentModified) {
        this.nativeResult = nativeResult;
        this.documentModified = documentModified;
    }
}
