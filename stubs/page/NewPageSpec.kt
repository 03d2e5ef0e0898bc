// Stand-in for PSPDFKit's NewPage (an invented name): a marker type only.
package page

open class NewPageSpec
