/*
 * Wraps an inflated view as a view binding that holds no child views and only hands back that view
 * as its root.
 */
package states;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of a list's empty (still loading) state. */
public final class EmptyLayoutBinding implements ViewBinding {
    private final View rootView;

    private EmptyLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * It does no lookup and no check, so any view becomes the root, whatever its layout.
     */
    public static EmptyLayoutBinding bind(View view) {
        return new EmptyLayoutBinding(view);
    }
}
