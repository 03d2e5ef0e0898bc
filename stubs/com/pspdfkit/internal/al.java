// Stand-in for PSPDFKit's argument checks under an obfuscated name (the PDF library is not served): a = the
// null check.
package com.pspdfkit.internal;

public final class al {
    private al() {}

    public static void a(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Argument '" + name + "' may not be null.");
        }
    }
}
