// Stand-in for a PSPDFKit page target a PdfFragment lambda receives (an invented name).
package pdfitems;

public class PageTarget {}
