/*
 * Holds the same kinds of parts as ListFragmentBinding (a CoordinatorLayout root, ToolbarBinding,
 * SearchBarBinding, EmptyViewBinding, LoadingBinding and a RecyclerView) but has no inflate; it
 * only stores what its constructor is given.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.EmptyViewBinding;
import app.media.SearchBarBinding;
import common.LoadingBinding;
import binding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ToolbarBinding headerView;
    public final SearchBarBinding secondaryLayout;
    /**
     * toolbarLayout holds the EmptyViewBinding and listPreviewView the LoadingBinding, so these
     * field names do not follow their types.
     */
    public final EmptyViewBinding toolbarLayout;
    public final LoadingBinding listPreviewView;
    public final RecyclerView listView;

    public ListScreenBinding(CoordinatorLayout cardRoot, ToolbarBinding headerView, SearchBarBinding secondaryLayout, EmptyViewBinding toolbarLayout, LoadingBinding listPreviewView, RecyclerView listView) {
        this.cardRoot = cardRoot;
        this.headerView = headerView;
        this.secondaryLayout = secondaryLayout;
        this.toolbarLayout = toolbarLayout;
        this.listPreviewView = listPreviewView;
        this.listView = listView;
    }
}
