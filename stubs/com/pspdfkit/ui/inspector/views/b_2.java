// The obfuscated name under which the PDF library's merged code reaches ColorPickerInspectorView
// (which implements it): c() sets the picked colour.
package com.pspdfkit.ui.inspector.views;

public interface b_2 {
  void c(int color, boolean notifyListener);
}
