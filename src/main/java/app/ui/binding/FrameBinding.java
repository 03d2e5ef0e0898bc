/*
 * Wraps a single FrameLayout root, stored as cardRoot, with no child views.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import binding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout cardRoot;

    public FrameBinding(FrameLayout cardRoot) {
        this.cardRoot = cardRoot;
    }
}
