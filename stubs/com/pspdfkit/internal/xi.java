// Stand-in for PSPDFKit's output-stream data sink under an obfuscated name (the PDF library is not served).
package com.pspdfkit.internal;

import java.io.OutputStream;

public class xi {
    public final OutputStream outputStream;

    public xi(OutputStream outputStream) {
        this.outputStream = outputStream;
    }
}
