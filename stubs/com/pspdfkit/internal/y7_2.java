// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a dialog view; b_2
// is told when it is accepted.
package com.pspdfkit.internal;

public class y7_2 {
  public interface b_2 {
    void a(y7_2 dialog);
  }
}
