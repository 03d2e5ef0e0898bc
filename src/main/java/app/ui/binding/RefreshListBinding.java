/*
 * Holds a CoordinatorLayout root, a RecyclerView, a SwipeRefreshLayout and nested ToolbarBinding,
 * SearchBarBinding, EmptyViewBinding and LoadingBinding holders, each stored as passed in.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.EmptyViewBinding;
import app.media.SearchBarBinding;
import common.LoadingBinding;
import binding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ToolbarBinding appBar;
    public final SearchBarBinding searchLabel;
    /**
     * searchLayout holds the EmptyViewBinding and footer the LoadingBinding.
     */
    public final EmptyViewBinding searchLayout;
    public final LoadingBinding footer;
    public final RecyclerView recyclerView;
    /**
     * commentLayout is the SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout commentLayout;

    public RefreshListBinding(CoordinatorLayout cardRoot, ToolbarBinding appBar, SearchBarBinding searchLabel, EmptyViewBinding searchLayout, LoadingBinding footer, RecyclerView recyclerView, SwipeRefreshLayout commentLayout) {
        this.cardRoot = cardRoot;
        this.appBar = appBar;
        this.searchLabel = searchLabel;
        this.searchLayout = searchLayout;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.commentLayout = commentLayout;
    }
}
