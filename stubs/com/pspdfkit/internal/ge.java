// Stand-in for PSPDFKit's spread helper (obfuscated ge): a() tells whether a page starts a spread.
package com.pspdfkit.internal;

public final class ge {
    private ge() {
    }

    public static boolean a(int pageIndex, Object firstPageSingle, boolean reversed) {
        return true;
    }

    public static boolean a(int pageIndex, boolean firstPageSingle, int pageCount) {
        return true;
    }
}
