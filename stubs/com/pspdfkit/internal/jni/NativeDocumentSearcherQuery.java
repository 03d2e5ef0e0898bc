// Stand-in for PSPDFKit's native search query (the PDF library is not served): what it is built with.
package com.pspdfkit.internal.jni;

import java.util.EnumSet;

public class NativeDocumentSearcherQuery {
    public final String searchString;

    public NativeDocumentSearcherQuery(String searchString, EnumSet<NativeCompareOptionsFlags> compareOptions, boolean generateTextPreviews,
            Object previewRange, boolean searchAnnotations, Object maxSearchResults, boolean ignoreCase, boolean wholeWords,
            Object pages, Object resultLimits) {
        this.searchString = searchString;
    }
}
