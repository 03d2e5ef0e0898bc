// Stand-in for PSPDFKit's ElectronicSignatureFragment (the PDF library is not served), a dialog fragment; A is its
// signature storage.
package com.pspdfkit.ui.signatures;

public class ElectronicSignatureFragment extends androidx.fragment.app.DialogFragment {
    public Object A;

    /** The signature list view (v): a() shows a list of signatures. */
    public static class SignatureList {
        public void a(java.util.List<?> signatures) {
        }
    }

    public final SignatureList v = new SignatureList();
}
