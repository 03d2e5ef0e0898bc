// Stand-in for a PSPDFKit toggle target (an invented name): a marker type only.
package render

interface ToggleTarget
