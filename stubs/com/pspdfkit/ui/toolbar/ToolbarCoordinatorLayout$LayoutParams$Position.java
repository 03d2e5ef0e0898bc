// Stand-in for the PDF library's docking side of a contextual toolbar (ToolbarCoordinatorLayout.LayoutParams.Position).
package com.pspdfkit.ui.toolbar;

public enum ToolbarCoordinatorLayout$LayoutParams$Position {
    LEFT, RIGHT, TOP
}
