/*
 * Runs once per global layout callback to restore the text input row's focus from a saved state,
 * passing the saved hadFocus flag and true to restoreFocus.
 */
package com.pspdfkit.ui.inspector.views;

import android.view.ViewTreeObserver;

public final class TextInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextInputInspectorView view;
    public final TextInputInspectorView$SavedState state;

    public TextInputLayoutListener(TextInputInspectorView view, TextInputInspectorView$SavedState state) {
        this.view = view;
        this.state = state;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The flag was decoded from the parcel as the int 1 for true.
        this.view.restoreFocus(this.state.hadFocus, true);
    }
}
