// Stand-in for the PDF library's side of a toolbar item (ContextualToolbarMenuItem.Position).
package com.pspdfkit.ui.toolbar;

public enum ContextualToolbarMenuItem$Position {
    START, END
}
