/*
 * Finds the toolbar inside an app bar view and wraps both. The view passed to bind must be the
 * AppBarLayout itself, or the cast throws.
 */
package app.ui.binding;

import android.view.View;

import com.garreno.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import binding.ViewBinding;

/**
 * Binding of the list screens' top bar (layout list_toolbar): an AppBarLayout holding the toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(AppBarLayout appBar, MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View view) {
        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
        // A layout without the toolbar id fails here, with the id's resource name in the message,
        // rather than later on a bare null.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        return new ToolbarBinding((AppBarLayout) view, toolbar);
    }
}
