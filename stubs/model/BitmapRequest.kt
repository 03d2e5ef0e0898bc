// Stand-in for a PSPDFKit bitmap request (an invented name): a marker type only.
package model

interface BitmapRequest
