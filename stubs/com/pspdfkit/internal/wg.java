// Stand-in for PSPDFKit's search-option conversion under an obfuscated name (the PDF library is not served): no
// compare flags here.
package com.pspdfkit.internal;

import com.pspdfkit.internal.jni.NativeCompareOptionsFlags;
import java.util.EnumSet;

public final class wg {
    private wg() {}

    public static EnumSet<NativeCompareOptionsFlags> a(Object options) {
        return EnumSet.noneOf(NativeCompareOptionsFlags.class);
    }
}
