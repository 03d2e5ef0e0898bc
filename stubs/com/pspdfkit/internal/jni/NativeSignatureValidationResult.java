// Stand-in for PSPDFKit's native signature validation result (the PDF library is not served).
package com.pspdfkit.internal.jni;

public final class NativeSignatureValidationResult {
}
