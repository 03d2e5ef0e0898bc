// Stand-in for a PSPDFKit bitmap host (an invented name): a marker type only.
package render

interface BitmapHost
