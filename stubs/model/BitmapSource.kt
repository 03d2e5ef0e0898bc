// Stand-in for a PSPDFKit bitmap source (an invented name): a marker type only.
package model

interface BitmapSource
