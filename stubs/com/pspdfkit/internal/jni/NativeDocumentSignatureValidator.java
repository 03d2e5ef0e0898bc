// Stand-in for PSPDFKit's native document signature validator (the PDF library and its native code are
// not served): it verifies nothing and gives an empty result.
package com.pspdfkit.internal.jni;

public final class NativeDocumentSignatureValidator {
    public static NativeDocumentSignatureValidator create(Object signatureField) {
        return new NativeDocumentSignatureValidator();
    }

    public NativeSignatureValidationResult verifyDocument(Object trustedKeyStore) {
        return new NativeSignatureValidationResult();
    }
}
