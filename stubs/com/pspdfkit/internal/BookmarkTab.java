// Stand-in for the PDF library's bookmarks tab of the outline view: an empty page.
package com.pspdfkit.internal;

import android.content.Context;

public class BookmarkTab extends OutlineTab {
    public BookmarkTab(Context context) {
        super(context, null);
    }
}
