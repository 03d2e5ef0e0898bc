// Stand-in for PSPDFKit's PdfSearchView (a library internal as named here): its listener and search
// configuration.
package search;

import com.pspdfkit.configuration.search.SearchConfiguration;

public interface SearchViewTarget {
  void setSearchViewListener(SearchViewListener listener);

  void setSearchConfiguration(SearchConfiguration configuration);
}
