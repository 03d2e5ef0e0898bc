/*
 * Implements ViewBinding over a coordinator root, a header, a list with pull-to-refresh, and three
 * state bindings for the empty, error and no-posts cases.
 */
package com.garreno.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.x1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import placeholders.MessageLayoutBinding;
import states.EmptyLayoutBinding;
import states.ErrorLayoutBinding;

/** Binding of the tag screen (layout fragment_tag_posts), built by the screen after its look-ups. */
public final class FragmentPrivateTagPostsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final x1_2 header;
    public final EmptyLayoutBinding emptyState;
    /**
     * Empty, error and no-posts each come as their own binding type, reached through these fields.
     */
    public final ErrorLayoutBinding errorState;
    public final MessageLayoutBinding noPostsState;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores each reference as given and does no look-ups or null checks, so every argument must
     * already come from the inflated layout.
     */
    public FragmentPrivateTagPostsBinding(CoordinatorLayout rootView, x1_2 header, EmptyLayoutBinding emptyState,
            ErrorLayoutBinding errorState, MessageLayoutBinding noPostsState, RecyclerView recycler,
            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.header = header;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.noPostsState = noPostsState;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns the coordinator layout passed in, which users of ViewBinding take as the screen's
     * root view.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
