// Stand-in for PSPDFKit's colour preview view (the PDF library is not served): a_2 is told of a
// picked colour.
package com.pspdfkit.internal.ui.inspector;

import android.content.Context;
import android.view.View;

public class ColorPreviewView extends View {
  public interface a_2 {
    void a(int color);
  }

  public ColorPreviewView(Context context) {
    super(context);
  }
}
