// Stand-in for PSPDFKit's ElectronicSignatureFragment (the PDF library is not served); A is its signature storage.
package com.pspdfkit.ui.signatures;

public class ElectronicSignatureFragment {
    public Object A;
}
