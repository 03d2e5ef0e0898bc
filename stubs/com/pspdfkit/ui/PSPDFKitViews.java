// Stand-in for the PDF library's view registry: only the kinds of its views are named here.
package com.pspdfkit.ui;

public class PSPDFKitViews {
    public enum Type {
        VIEW_NONE, VIEW_THUMBNAIL_BAR, VIEW_THUMBNAIL_GRID, VIEW_OUTLINE, VIEW_SEARCH, VIEW_REDACTION
    }
}
