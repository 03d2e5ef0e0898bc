// Stand-in for PSPDFKit's native-bridge helpers under an obfuscated name (the PDF library is not served): a(doc,
// other) gives the native document, a(emitter) a native progress observer; no native library here.
package com.pspdfkit.internal;

public final class ch {
    private ch() {}

    public static Object a(Object document, Object other) {
        return null;
    }

    public static Object a(Object emitter) {
        return null;
    }
}
