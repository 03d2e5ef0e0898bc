// Stand-in for PSPDFKit's internal document (obfuscated g_2): its annotation provider.
package com.pspdfkit.document;

public class g_2 {
    public AnnotationProvider getAnnotationProvider() {
        return new AnnotationProvider();
    }

    /** The document's annotations; none change here. */
    public static class AnnotationProvider {
        public boolean hasUnsavedChanges() {
            return false;
        }
    }
}
