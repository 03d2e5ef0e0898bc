// Stand-in for a PSPDFKit search session (an invented name): its configuration and document.
package support

class SearchSession(val configuration: Any?, val document: Any?)
