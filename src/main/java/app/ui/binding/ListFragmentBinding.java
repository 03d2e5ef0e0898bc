/*
 * Builds the binding for a list screen from a layout resource. inflate finds five children in a
 * fixed order, wraps the first four in nested bindings (ToolbarBinding, SearchBarBinding,
 * EmptyViewBinding, LoadingBinding) through their bind methods, and takes the last as a
 * RecyclerView. Any missing child ends the build with a NullPointerException that names its
 * resource id. The public constructor only stores the parts it is handed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.EmptyViewBinding;
import app.media.SearchBarBinding;
import common.LoadingBinding;
import binding.ViewBinding;
import util.ViewFinder;

public final class ListFragmentBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ToolbarBinding headerView;
    public final SearchBarBinding headerLayout;
    public final EmptyViewBinding emptyLayout;
    public final LoadingBinding emptyText;
    public final RecyclerView emptyView;

    public ListFragmentBinding(CoordinatorLayout cardRoot, ToolbarBinding headerView, SearchBarBinding headerLayout, EmptyViewBinding emptyLayout, LoadingBinding emptyText, RecyclerView emptyView) {
        this.cardRoot = cardRoot;
        this.headerView = headerView;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller adds the root
     * itself. Lookups stop at the first missing child.
     */
    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558483, parent, false);
        // i always holds the id being looked up, so the error after a failed check names the
        // missing view.
        int i = 2131361973;
        // statusBarBackground is reused for each of the first three found children, and each one
        // is bound before the next lookup overwrites the variable.
        View statusBarBackground = ViewFinder.findChildViewById(i, view);
        if(statusBarBackground != null) {
            final ToolbarBinding binding = ToolbarBinding.bind(statusBarBackground);
            i = 2131362281;
            statusBarBackground = ViewFinder.findChildViewById(i, view);
            if(statusBarBackground != null) {
                final SearchBarBinding binding2 = SearchBarBinding.bind(statusBarBackground);
                i = 2131362298;
                statusBarBackground = ViewFinder.findChildViewById(i, view);
                if(statusBarBackground != null) {
                    final EmptyViewBinding binding3 = EmptyViewBinding.bind(statusBarBackground);
                    i = 2131362560;
                    View loadingView = ViewFinder.findChildViewById(i, view);
                    if(loadingView != null) {
                        final LoadingBinding binding4 = LoadingBinding.bind(loadingView);
                        i = 2131363462;
                        // The last child is cast straight to RecyclerView, with no nested binding.
                        final RecyclerView statusBarBg = (RecyclerView) ViewFinder.findChildViewById(i, view);
                        if(statusBarBg != null) {
                            // The inflated root must be a CoordinatorLayout for this cast to hold.
                            return new ListFragmentBinding((CoordinatorLayout)view, binding, binding2, binding3, binding4, statusBarBg);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the missing id's
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
