// Stand-in for the PDF library's outline (table of contents) tab of the outline view: an empty page.
package com.pspdfkit.internal;

import android.content.Context;

public class GestureTab extends OutlineTab {
    public GestureTab(Context context, OutlineTabCallback callback) {
        super(context, callback);
    }
}
