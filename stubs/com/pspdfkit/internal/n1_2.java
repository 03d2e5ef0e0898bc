// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): an annotation
// provider; k() marks an annotation as modified.
package com.pspdfkit.internal;

public class n1_2 {
  public void k(Object annotation) {}
}
