// Stand-in for a PSPDFKit picker item (an invented name): a marker type only.
package picker

interface PickerItem
