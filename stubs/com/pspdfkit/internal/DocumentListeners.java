// Stand-in for the PDF library's set of document listeners of a fragment.
package com.pspdfkit.internal;

public class DocumentListeners {
}
