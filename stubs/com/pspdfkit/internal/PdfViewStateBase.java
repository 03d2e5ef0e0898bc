// Stand-in for the PDF library's base of view states.
package com.pspdfkit.internal;

public class PdfViewStateBase {
}
