// Stand-in for a PSPDFKit picker listener (an invented name).
package picker

interface PickerListener {
    fun onItemPicked(item: PickerItem, position: Int)
}
