// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): c() hides the soft
// keyboard from a view.
package com.pspdfkit.internal;

import android.view.View;

public final class ce {
  private ce() {}

  public static void c(View view) {
    if (view != null) {
      KeyboardUtils.hideKeyboard(view);
    }
  }
}
