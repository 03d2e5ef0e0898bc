// Stand-in for PSPDFKit's SignaturePickerFragment (the PDF library is not served); V() gives its signature storage.
package com.pspdfkit.ui.signatures;

public class SignaturePickerFragment extends androidx.fragment.app.DialogFragment {
    public Object storage;

    /** The signature list view (t): a() shows a list of signatures. */
    public final ElectronicSignatureFragment.SignatureList t = new ElectronicSignatureFragment.SignatureList();

    public Object V() {
        return storage;
    }
}
