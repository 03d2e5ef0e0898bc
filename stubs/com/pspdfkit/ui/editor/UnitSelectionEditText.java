// Stand-in for PSPDFKit's UnitSelectionEditText (the PDF library is not served): a plain text field.
package com.pspdfkit.ui.editor;

import android.content.Context;
import android.widget.EditText;

public class UnitSelectionEditText extends EditText {
  public UnitSelectionEditText(Context context) {
    super(context);
  }
}
