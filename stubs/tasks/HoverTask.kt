// Stand-in for appcompat's CascadingMenuPopup submenu Runnable (an invented name): the submenu is not opened here.
package tasks

class HoverTask(val owner: Any?, val nextInfo: Any?, val item: Any?, val menu: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
