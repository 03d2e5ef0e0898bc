// Stand-in for PSPDFKit's ActionMenuItem (the PDF library is not served): its item types.
package com.pspdfkit.ui.actionmenu;

public class ActionMenuItem {
  public enum MenuItemType {
    STANDARD,
    FIXED
  }
}
