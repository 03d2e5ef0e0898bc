// Stand-in for PSPDFKit's signature option (an invented name).
package signatureoptions;

public class SignatureOption {}
