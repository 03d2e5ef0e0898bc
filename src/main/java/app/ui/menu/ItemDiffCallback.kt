/*
 * Compares list items for DiffUtil. The constructor's type picks the class both items are cast to:
 * 0 is HomeMenuItem, 1 Product, 2 Notification, and any other value Module. Identity is decided by
 * id, and contents by equals.
 */
package app.ui.menu

import androidx.recyclerview.widget.DiffUtil

import com.garreno.persistence.model.HomeMenuItem
import com.garreno.persistence.model.Module
import com.garreno.persistence.model.Notification
import com.garreno.persistence.model.Product

class ItemDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when(type){
            // An item of any other class throws ClassCastException, so each instance must serve a
            // list holding a single model class.
            0 -> (oldItem as HomeMenuItem).id == (newItem as HomeMenuItem).id
            1 -> (oldItem as Product).id == (newItem as Product).id
            2 -> (oldItem as Notification).id == (newItem as Notification).id
            else -> (oldItem as Module).id == (newItem as Module).id
        }
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when(type){
            0 -> (oldItem as HomeMenuItem).equals(newItem as HomeMenuItem)
            1 -> (oldItem as Product).equals(newItem as Product)
            2 -> (oldItem as Notification).equals(newItem as Notification)
            else -> (oldItem as Module).equals(newItem as Module)
        }
    }
}
