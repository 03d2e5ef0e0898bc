// Stand-in for an entry of PSPDFKit's electronic-signature list (the PDF library is not served).
package signing;

public final class SignatureEntry {
}
