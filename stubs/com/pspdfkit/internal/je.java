// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a_2 is a callback
// its merged code implements in two shapes (a value applier and a unit-selection listener); both
// do nothing unless overridden.
package com.pspdfkit.internal;

import com.pspdfkit.ui.editor.UnitSelectionEditText;

public final class je {
  private je() {}

  public interface a_2 {
    default void apply_2(Object value) {}

    default void b(UnitSelectionEditText editText, int index) {}
  }
}
