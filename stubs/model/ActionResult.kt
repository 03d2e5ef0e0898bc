// Stand-in for a PSPDFKit action result (an invented name): a marker type only.
package model

interface ActionResult
