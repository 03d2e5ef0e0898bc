/*
 * Callbacks reporting that annotation creation was aborted or given a creator string.
 */
package com.pspdfkit.ui;

public interface AnnotationCreatorListener {
    void onAbort();

    void onAnnotationCreatorSet(String str);
}
