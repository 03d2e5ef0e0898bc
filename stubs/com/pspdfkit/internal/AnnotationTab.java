// Stand-in for the PDF library's annotation list tab of the outline view: an empty page.
package com.pspdfkit.internal;

import android.content.Context;

public class AnnotationTab extends OutlineTab {
    public final OutlineConfig config;

    public AnnotationTab(Context context, OutlineTabCallback callback, OutlineConfig config) {
        super(context, callback);
        this.config = config;
    }
}
