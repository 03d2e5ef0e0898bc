// Stand-in for a PDF library internal page item an Rx lambda receives (the PDF library is not served); no member is read.
package pdfitems;

public class PageItem {
}
