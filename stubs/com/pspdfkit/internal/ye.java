// Stand-in for the PDF library's localized string helper (also named LocalizationUtils and LocalizedStrings in the code).
package com.pspdfkit.internal;

import android.content.Context;
import android.view.View;

public final class ye {
    private ye() {
    }

    /** The string resource; the view is only a hint for the text direction and is not used here. */
    public static String a(Context context, int id, View view) {
        return context.getString(id);
    }

    /** The string resource formatted with the arguments. */
    public static String a(Context context, int id, View view, Object... args) {
        return context.getString(id, args);
    }
}
