// Stand-in for PSPDFKit's colour preview view (the PDF library is not served): a_2 is told of a
// picked colour; b is the preview's click handler, which tells the listener its colour.
package com.pspdfkit.internal.ui.inspector;

import android.content.Context;
import android.view.View;

public class ColorPreviewView extends View {
  public interface a_2 {
    void a(int color);
  }

  public a_2 listener;
  public int color;

  public ColorPreviewView(Context context) {
    super(context);
  }

  public static void b(ColorPreviewView preview, View clicked) {
    if (preview.listener != null) {
      preview.listener.a(preview.color);
    }
  }
}
