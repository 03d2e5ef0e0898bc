/*
 * Holds a CoordinatorLayout root, a RecyclerView and nested ToolbarBinding, EmptyViewBinding and
 * LoadingBinding holders, each stored as passed in.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.EmptyViewBinding;
import common.LoadingBinding;
import binding.ViewBinding;

public final class GridListBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ToolbarBinding toolbarBinding;
    public final EmptyViewBinding headerView;
    /**
     * emptyBinding holds the LoadingBinding, while the EmptyViewBinding sits in headerView.
     */
    public final LoadingBinding emptyBinding;
    public final RecyclerView itemList;

    public GridListBinding(CoordinatorLayout cardRoot, ToolbarBinding toolbarBinding, EmptyViewBinding headerView, LoadingBinding emptyBinding, RecyclerView itemList) {
        this.cardRoot = cardRoot;
        this.toolbarBinding = toolbarBinding;
        this.headerView = headerView;
        this.emptyBinding = emptyBinding;
        this.itemList = itemList;
    }
}
