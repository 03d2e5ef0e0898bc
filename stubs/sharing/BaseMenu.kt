// Stand-in for PSPDFKit's action menu base (an invented name): its items and view.
package sharing

import com.pspdfkit.ui.actionmenu.ActionMenuItem.MenuItemType

open class BaseMenu {
    val menuItems = ArrayList<SharingMenuItem>()
    var menuView: MenuView? = null

    /** Only sharing items are held here, and none of them is a standard item. */
    fun removeItems(type: MenuItemType) {
    }

    /** PSPDFKit's action menu view: it shows nothing here. */
    class MenuView {
        fun a(items: List<SharingMenuItem>) {
        }
    }
}
