// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): an annotation editor
// view; a_2 is told when it is dismissed.
package com.pspdfkit.internal;

public class v0_2 {
  public interface a_2 {
    void a(v0_2 editor, boolean dismissed);
  }
}
