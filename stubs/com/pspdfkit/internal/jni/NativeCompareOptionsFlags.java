// Stand-in for PSPDFKit's native compare flags (the PDF library is not served).
package com.pspdfkit.internal.jni;

public enum NativeCompareOptionsFlags {
    CASE_INSENSITIVE,
    DIACRITIC_INSENSITIVE
}
