// Stand-in for the PDF library's custom colour picker view (obfuscated name): an empty view that keeps
// the current colour, mode and listener.
package com.pspdfkit.internal;

import android.content.Context;
import android.widget.FrameLayout;

import pickers.OnColorPickedListener;

public class s5_2 extends FrameLayout {
    public int currentColor;
    public int currentMode;
    public OnColorPickedListener listener;

    public s5_2(Context context) {
        super(context);
    }

    public void setCurrentColor(int color) {
        this.currentColor = color;
    }

    public void setCurrentMode(int mode) {
        this.currentMode = mode;
    }

    public void setListener(OnColorPickedListener listener) {
        this.listener = listener;
    }
}
