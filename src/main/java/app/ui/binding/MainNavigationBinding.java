/*
 * Holds a CoordinatorLayout root, a plain View, a CustomBottomNavigation and a second
 * CoordinatorLayout, each stored as passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garreno.app.utils.views.CustomBottomNavigation;

import binding.ViewBinding;

public final class MainNavigationBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final View view;
    public final CustomBottomNavigation statusBarBackground;
    /**
     * recyclerView is the second CoordinatorLayout, not a list.
     */
    public final CoordinatorLayout recyclerView;

    public MainNavigationBinding(CoordinatorLayout cardRoot, View view, CustomBottomNavigation statusBarBackground, CoordinatorLayout recyclerView) {
        this.cardRoot = cardRoot;
        this.view = view;
        this.statusBarBackground = statusBarBackground;
        this.recyclerView = recyclerView;
    }
}
