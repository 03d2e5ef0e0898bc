// Stand-in for an obfuscated PSPDFKit internal password dialog (the PDF library is not served) and its listener.
package com.pspdfkit.internal;

public class do_ {
    public interface b_2 {
        void onPasswordCanceled();

        void onPasswordEntered(String password);
    }
}
