// Stand-in for the PDF library's keyboard helper: soft input mode of the activity window, show and hide
// the keyboard through the input method manager.
package com.pspdfkit.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Sets the window's soft input mode and returns the earlier one, or null without an activity. */
    public static Integer setSoftInputMode(Context context, int mode) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        int previous = attributes.softInputMode;
        ((Activity) context).getWindow().setSoftInputMode(mode);
        return previous;
    }

    public static void showKeyboard(View view, Runnable onShown) {
        showKeyboardWithFlags(view, InputMethodManager.SHOW_IMPLICIT, onShown);
    }

    public static void showKeyboardWithFlags(View view, int flags, Runnable onShown) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, flags);
        if (onShown != null) {
            onShown.run();
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
