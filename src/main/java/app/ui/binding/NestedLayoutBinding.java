package app.ui.binding;

import android.view.View;

import binding.ViewBinding;

/**
 * Binding of a layout nested in a card row; only its root is kept.
 */
public final class NestedLayoutBinding implements ViewBinding {
    public final View root;

    public NestedLayoutBinding(View root) {
        this.root = root;
    }
}
