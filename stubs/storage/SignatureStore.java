// Stand-in for PSPDFKit's SignatureStorage (the PDF library is not served) under an invented package.
package storage;

import com.pspdfkit.signatures.Signature;

public interface SignatureStore {
    void addSignature(Signature signature);
}
