// Stand-in for an obfuscated PSPDFKit internal dialog (the PDF library is not served) and its completion listener.
package com.pspdfkit.internal;

public class yn {
    public interface b_2 {
        void a(yn completedDialog);
    }
}
