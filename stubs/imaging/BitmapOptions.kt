// Stand-in for PSPDFKit's bitmap options (an invented name): a marker type only.
package imaging

class BitmapOptions
