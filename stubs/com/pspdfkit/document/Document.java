// Stand-in for the PDF library's document (PdfDocument); the stand-in reads no PDF.
package com.pspdfkit.document;

public interface Document {
}
