// Stand-in for a PSPDFKit signature dialog under its obfuscated name (the PDF library is not served): its lambdas do nothing.
package com.pspdfkit.internal.ui;

import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import uievents.UiEvent;
import uistate.ViewState;

public class b_2 {
  public static void a(b_2 dialog, int index, AppCompatActivity activity, Uri uri) {}

  public static void b(b_2 dialog, ViewState state, UiEvent event) {}
}
