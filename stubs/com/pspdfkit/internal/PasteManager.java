// Stand-in for the PDF library's annotation paste manager of a fragment.
package com.pspdfkit.internal;

public class PasteManager {
}
