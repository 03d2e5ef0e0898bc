// Stand-in for PSPDFKit's DigitalSignatureInfo (the PDF library is not served) under an invented package:
// the signature field, its signed byte range, the document it lies in and its own validation.
package validation;

import com.pspdfkit.signatures.DigitalSignatureValidationResult;

import java.util.Collections;
import java.util.List;

public final class SignatureValidationContext {
    public Object signatureField;
    public List byteRange;
    public int sourceIndex;
    public SourceDocument document = new SourceDocument();

    public DigitalSignatureValidationResult computeValidation() {
        return null;
    }

    public static final class SourceDocument {
        public List getDocumentSources() {
            return Collections.emptyList();
        }
    }
}
