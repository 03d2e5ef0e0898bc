// Stand-in for the PDF library's layout params of a docked toolbar (ToolbarCoordinatorLayout.LayoutParams).
package com.pspdfkit.ui.toolbar;

import android.view.ViewGroup;

public class ToolbarCoordinatorLayoutParams extends ViewGroup.LayoutParams {
    public static final ToolbarCoordinatorLayout$LayoutParams$Position DEFAULT_POSITION = ToolbarCoordinatorLayout$LayoutParams$Position.TOP;

    public ToolbarCoordinatorLayout$LayoutParams$Position position = DEFAULT_POSITION;
    public ToolbarCoordinatorLayout$LayoutParams$Position overridePosition;

    public ToolbarCoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
