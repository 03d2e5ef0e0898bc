// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): the signature fragments'
// controller; c is the fragment it serves, onSignaturePicked hands a signature on (to nobody here).
package com.pspdfkit.ui.signatures;

import com.pspdfkit.signatures.Signature;

public class b_2 {
    public Object c;

    public void onSignaturePicked(Signature signature) {
    }
}
