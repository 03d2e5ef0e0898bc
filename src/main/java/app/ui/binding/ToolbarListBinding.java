/*
 * Holds a CoordinatorLayout root, a nested ToolbarBinding and a RecyclerView, each stored as
 * passed in.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ToolbarBinding toolbarBinding;
    /**
     * statusBarBackground is the RecyclerView.
     */
    public final RecyclerView statusBarBackground;

    public ToolbarListBinding(CoordinatorLayout cardRoot, ToolbarBinding toolbarBinding, RecyclerView statusBarBackground) {
        this.cardRoot = cardRoot;
        this.toolbarBinding = toolbarBinding;
        this.statusBarBackground = statusBarBackground;
    }
}
