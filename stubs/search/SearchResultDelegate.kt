// Stand-in for PSPDFKit's native search result delegate (an invented name): what it reports to.
package search

class SearchResultDelegate(val session: Any?, val emitter: Any?, val searcher: Any?, val hasLimit: Boolean)
