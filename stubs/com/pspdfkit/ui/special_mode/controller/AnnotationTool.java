// Stand-in for PSPDFKit's AnnotationTool (the PDF library is not served).
package com.pspdfkit.ui.special_mode.controller;

public enum AnnotationTool {
    NONE
}
