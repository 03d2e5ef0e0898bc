// Stand-in for PSPDFKit's new-page listener under its obfuscated name (the PDF library is not served).
package com.pspdfkit.internal;

import page.NewPageSpec;

public interface p6_2 {
    void onNewPageReady(NewPageSpec newPage);
}
