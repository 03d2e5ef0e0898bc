// Stand-in for PSPDFKit's SignaturePickerFragment (the PDF library is not served); V() gives its signature storage.
package com.pspdfkit.ui.signatures;

public class SignaturePickerFragment {
    public Object storage;

    public Object V() {
        return storage;
    }
}
