// Stand-in for the PDF library's contextual toolbar theme: its two background colours.
package com.pspdfkit.internal;

public final class ToolbarTheme {
    private final int backgroundColor;
    private final int subToolbarBackgroundColor;

    public ToolbarTheme(int backgroundColor, int subToolbarBackgroundColor) {
        this.backgroundColor = backgroundColor;
        this.subToolbarBackgroundColor = subToolbarBackgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getSubToolbarBackgroundColor() {
        return subToolbarBackgroundColor;
    }
}
