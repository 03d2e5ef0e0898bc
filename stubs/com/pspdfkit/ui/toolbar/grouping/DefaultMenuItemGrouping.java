// Stand-in for the PDF library's grouping of toolbar items into the available slots; the stand-in keeps
// the list as it is.
package com.pspdfkit.ui.toolbar.grouping;

import android.content.Context;

import java.util.List;

public class DefaultMenuItemGrouping {
    public DefaultMenuItemGrouping(Context context) {
    }

    public List groupMenuItems(List menuItems, int capacity) {
        return menuItems;
    }
}
