// Stand-in for PSPDFKit's DocumentPrintDialog (the PDF library is not served): its listener (t) and
// options view (v).
package com.pspdfkit.ui.dialog;

import androidx.fragment.app.DialogFragment;
import printing.PrintOptions;

public class DocumentPrintDialog extends DialogFragment {
  public interface Listener {
    void onAccept(PrintOptions options);
  }

  /** The options view: the sharing options it holds. */
  public static class OptionsView {
    public Object sharingOptions;
  }

  public Listener t;
  public OptionsView v = new OptionsView();
}
