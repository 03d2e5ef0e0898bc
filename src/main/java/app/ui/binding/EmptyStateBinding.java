/*
 * Holds a CoordinatorLayout root, a TaggedHolder, a text view and a RecyclerView, each stored as
 * passed in.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.TaggedHolder;
import binding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final TaggedHolder headerHolder;
    public final AppCompatTextView messageText;
    /**
     * Despite its name, this is the RecyclerView.
     */
    public final RecyclerView emptyView;

    public EmptyStateBinding(CoordinatorLayout cardRoot, TaggedHolder headerHolder, AppCompatTextView messageText, RecyclerView emptyView) {
        this.cardRoot = cardRoot;
        this.headerHolder = headerHolder;
        this.messageText = messageText;
        this.emptyView = emptyView;
    }
}
