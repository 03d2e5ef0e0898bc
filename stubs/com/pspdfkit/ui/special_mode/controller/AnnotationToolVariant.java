// Stand-in for PSPDFKit's AnnotationToolVariant (the PDF library is not served): a marker type only.
package com.pspdfkit.ui.special_mode.controller;

public class AnnotationToolVariant {
}
