// Stand-in for PSPDFKit's PdfSearchView.Listener (a library internal as named here).
package search;

public interface SearchViewListener {}
