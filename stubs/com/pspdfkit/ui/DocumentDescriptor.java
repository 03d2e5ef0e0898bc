// Stand-in for the PDF library's descriptor of an open document tab.
package com.pspdfkit.ui;

public class DocumentDescriptor {
}
