/*
 * Runs one of two signature validation jobs on whichever thread calls it. Kind 0 delegates to the
 * context's computeValidation. Any other kind verifies the document natively and also checks
 * whether the signed bytes still reach the end of their document source. It returns that native
 * result with a documentChanged flag.
 */
package app.signatures.callbacks;

import validation.SignatureValidationContext;

import com.pspdfkit.internal.i9_2;
import com.pspdfkit.internal.jni.NativeDocumentSignatureValidator;
import com.pspdfkit.internal.jni.NativeSignatureValidationResult;
import com.pspdfkit.internal.mg;
import com.pspdfkit.signatures.DigitalSignatureValidationResult;

import java.util.List;
import java.util.concurrent.Callable;

public final class DigitalValidationCallable implements Callable {

    public final SignatureValidationContext source;
    public final int kind;

    public DigitalValidationCallable(SignatureValidationContext source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.source.computeValidation();
            default:
                // Stays false when the byte range is null, has fewer than four entries, or names a
                // source index past the document's sources.
                boolean documentChanged = false;
                SignatureValidationContext source = this.source;
                NativeSignatureValidationResult result = NativeDocumentSignatureValidator.create(source.signatureField).verifyDocument(mg.s().e());
                List list = source.byteRange;
                // The signed byte range must end exactly at the document's length.
                if (!(list == null || list.size() < 4 || source.sourceIndex >= source.document.getDocumentSources().size())) {
                    long documentLength = i9_2.a((com.pspdfkit.document.c_2) source.document.getDocumentSources().get(source.sourceIndex));
                    // Entries 2 and 3 give a start and a length. Start 5000 with length 1200
                    // against a 6200-byte source keeps the flag false, while a 6500-byte source
                    // sets it.
                    long rangeStart = ((Long) list.get(2)).longValue();
                    long rangeLength = ((Long) list.get(3)).longValue();
                    if (rangeStart + rangeLength != documentLength) {
                        documentChanged = true;
                    }
                }
                return new DigitalSignatureValidationResult(result, documentChanged);
        }
    }
}
