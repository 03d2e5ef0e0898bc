// Stand-in for the PDF library's sub-menu of a toolbar item: its own row of items.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.widget.FrameLayout;

import io.reactivex.Completable;

public class ContextualSubToolbar extends FrameLayout {
    public final ToolbarItemsContainer menuItemsContainer;

    public ContextualSubToolbar(Context context) {
        super(context);
        menuItemsContainer = new ToolbarItemsContainer(context);
        addView(menuItemsContainer);
    }

    public Completable hideItems() {
        return menuItemsContainer.animateItems(false);
    }
}
