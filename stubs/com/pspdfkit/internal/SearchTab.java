// Stand-in for the PDF library's search tab of the outline view: an empty page.
package com.pspdfkit.internal;

import android.content.Context;

public class SearchTab extends OutlineTab {
    public SearchTab(Context context) {
        super(context, null);
    }
}
