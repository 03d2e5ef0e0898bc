// Stand-in for PSPDFKit's ElectronicSignatureFragment (the PDF library is not served); A is its signature storage.
package com.pspdfkit.ui.signatures;

public class ElectronicSignatureFragment {
    public Object A;

    /** The signature list view (v): a() shows a list of signatures. */
    public static class SignatureList {
        public void a(java.util.List<?> signatures) {
        }
    }

    public final SignatureList v = new SignatureList();
}
