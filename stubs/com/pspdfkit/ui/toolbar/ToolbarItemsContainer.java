// Stand-in for the PDF library's row of toolbar items (the menu bar): it holds the items and fades them
// with ToolbarItemFadeCompletable.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

public class ToolbarItemsContainer extends LinearLayout {
    public final ArrayList<ContextualToolbarMenuItem> items = new ArrayList<>();

    public ToolbarItemsContainer(Context context) {
        super(context);
    }

    public void setItems(List<ContextualToolbarMenuItem> newItems) {
        removeAllViews();
        items.clear();
        items.addAll(newItems);
        for (ContextualToolbarMenuItem item : newItems) {
            addView(item);
        }
    }

    public Completable animateItems(boolean fadeIn) {
        return Completable.create(new ToolbarItemFadeCompletable(100L, fadeIn, new ArrayList<>(items)));
    }
}
