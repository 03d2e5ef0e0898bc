// Stand-in for PSPDFKit's native document processor (the PDF library is not served): no native library, so
// nothing is generated.
package com.pspdfkit.internal.jni;

public final class NativeProcessor {
    private NativeProcessor() {}

    public static void asyncGenerateToDataSink(Object configuration, Object observer, NativeDocumentSaveOptions options, Object dataSink) {
    }

    public static void asyncGenerateToFile(Object configuration, Object observer, NativeDocumentSaveOptions options, String path) {
    }
}
