// Stand-in for PSPDFKit's native searcher (the PDF library is not served): no native library, so nothing is found.
package com.pspdfkit.internal.jni;

public class NativeDocumentSearcher {
    public static NativeDocumentSearcher create() {
        return new NativeDocumentSearcher();
    }

    public void searchDocument(Object document, NativeDocumentSearcherQuery query, Object delegate) {
    }
}
