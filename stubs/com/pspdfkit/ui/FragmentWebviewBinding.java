// Stand-in for the PDF library's holder that ties the password view to its PdfFragment (not a view binding).
package com.pspdfkit.ui;

public class FragmentWebviewBinding {
    public PdfFragment fragment;

    public FragmentWebviewBinding(PdfFragment fragment) {
        this.fragment = fragment;
    }
}
