// Stand-in for PSPDFKit's page-range conversion under an obfuscated name (the PDF library is not served).
package com.pspdfkit.internal;

import java.util.ArrayList;

public final class br_2 {
    private br_2() {}

    public static ArrayList<Object> a(Object pages) {
        return new ArrayList<>();
    }
}
