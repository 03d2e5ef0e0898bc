// The obfuscated name under which the PDF library's merged code reaches FontPickerInspectorView
// (which implements it): c() sets the picked font.
package com.pspdfkit.ui.inspector.views;

public interface e_2 {
  void c(fonts.Font font, boolean notifyListener);
}
