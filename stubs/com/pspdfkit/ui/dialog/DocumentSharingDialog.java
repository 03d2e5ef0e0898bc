// Stand-in for PSPDFKit's DocumentSharingDialog (the PDF library is not served): its listener (t)
// and options view (v).
package com.pspdfkit.ui.dialog;

import androidx.fragment.app.DialogFragment;

public class DocumentSharingDialog extends DialogFragment {
  public interface Listener {
    void onAccept(Object sharingOptions);
  }

  public Listener t;
  public DocumentPrintDialog.OptionsView v = new DocumentPrintDialog.OptionsView();
}
