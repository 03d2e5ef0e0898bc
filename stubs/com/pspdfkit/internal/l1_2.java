// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a_2 is an annotation
// property-change callback.
package com.pspdfkit.internal;

public final class l1_2 {
  private l1_2() {}

  public interface a_2 {
    void a(int propertyId, Object oldValue, Object newValue);
  }
}
