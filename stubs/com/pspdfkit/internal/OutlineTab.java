// Stand-in for the PDF library's outline pager page (one tab): a view with a title, a tab button id and
// a selected flag, and the callback told of taps on its items.
package com.pspdfkit.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class OutlineTab extends FrameLayout {
    public final OutlineTabCallback callback;
    public String title = "";
    public boolean pageSelected;

    public OutlineTab(Context context, OutlineTabCallback callback) {
        super(context);
        this.callback = callback;
    }

    public String getTitle() {
        return title;
    }

    public void setPageSelected(boolean selected) {
        this.pageSelected = selected;
    }

    public int getTabButtonId() {
        return getId();
    }

    public interface OutlineTabCallback {
        void onItemTapped(OutlineTab tab, Object element);
    }
}
