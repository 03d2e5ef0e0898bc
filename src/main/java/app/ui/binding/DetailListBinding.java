/*
 * Holds a CoordinatorLayout root, a RecyclerView and nested bindings of types ToolbarBinding,
 * EmptyViewBinding and LoadingBinding, each stored as passed in.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.EmptyViewBinding;
import common.LoadingBinding;
import binding.ViewBinding;

public final class DetailListBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ToolbarBinding appBar;
    /**
     * headerView holds the EmptyViewBinding and emptyBinding holds the LoadingBinding, so these
     * field names do not follow their types.
     */
    public final EmptyViewBinding headerView;
    public final LoadingBinding emptyBinding;
    public final RecyclerView recyclerView;

    public DetailListBinding(CoordinatorLayout cardRoot, ToolbarBinding appBar, EmptyViewBinding headerView, LoadingBinding emptyBinding, RecyclerView recyclerView) {
        this.cardRoot = cardRoot;
        this.appBar = appBar;
        this.headerView = headerView;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
    }
}
