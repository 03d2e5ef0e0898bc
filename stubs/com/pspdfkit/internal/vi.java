// Stand-in for a PSPDFKit outline item view under its obfuscated name (the PDF library is not served): it keeps the
// document, configuration and hide listener it is given.
package com.pspdfkit.internal;

import com.pspdfkit.configuration.PdfConfiguration;

public class vi {
    public ld document;
    public PdfConfiguration configuration;
    public Object onHideListener;

    public void a(ld document, PdfConfiguration configuration) {
        this.document = document;
        this.configuration = configuration;
    }

    public void setOnHideListener(Object listener) {
        onHideListener = listener;
    }
}
