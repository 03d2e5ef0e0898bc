// Stand-in for PSPDFKit's PdfSearchViewLazy (the PDF library is not served): a container that would
// create the search view on demand; c is a class constant, b() hands it window insets, a() makes the
// search view (none here).
package com.pspdfkit.ui.search;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class PdfSearchViewLazy extends FrameLayout {
  public static final int c = 0;

  public WindowInsetsCompat lastInsets;

  public PdfSearchViewLazy(Context context) {
    super(context);
  }

  public static void b(PdfSearchViewLazy view, WindowInsetsCompat insets) {
    view.lastInsets = insets;
  }

  public static Object a(PdfSearchViewLazy view) {
    return null;
  }
}
