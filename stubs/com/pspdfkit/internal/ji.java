// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): an annotation
// property-change listener.
package com.pspdfkit.internal;

import annotation.AnnotationModel;

public interface ji {
  void onAnnotationPropertyChange(AnnotationModel annotation, int propertyId, Object oldValue, Object newValue);
}
