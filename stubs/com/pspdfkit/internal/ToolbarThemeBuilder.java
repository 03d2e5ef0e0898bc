// Stand-in for the PDF library's toolbar theme reader: a dark grey bar with a lighter sub-toolbar.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Color;

public final class ToolbarThemeBuilder {
    public ToolbarThemeBuilder(Context context) {
    }

    public ToolbarTheme build() {
        return new ToolbarTheme(Color.rgb(0x42, 0x42, 0x42), Color.rgb(0x61, 0x61, 0x61));
    }
}
