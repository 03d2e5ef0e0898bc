// Stand-in for PSPDFKit's PdfTabBar (the PDF library is not served): an empty tab strip; i is a
// class constant.
package com.pspdfkit.ui.tabs;

import android.content.Context;
import android.widget.FrameLayout;

public class PdfTabBar extends FrameLayout {
  public static final int i = 0;

  public PdfTabBar(Context context) {
    super(context);
  }
}
