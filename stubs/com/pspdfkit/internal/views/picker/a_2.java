// Stand-in for PSPDFKit's internal picker view under its obfuscated name (the PDF library is not served): a_3 is
// its item-picked listener.
package com.pspdfkit.internal.views.picker;

public class a_2 {
    public interface a_3 {
        void a(a_2 picker, int position);
    }
}
