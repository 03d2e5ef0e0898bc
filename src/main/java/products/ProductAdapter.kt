package products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.ItemDiffCallback
import com.garreno.persistence.model.Product
import com.google.firebase.crashlytics.internal.common.e_2
import ui.ProductItemBinding

/**
 * The products list; [accessInfo] gives the mask shown over a product the user has no access to.
 * A row's images load once it is laid out (e_2 kind 12); a tap on a row goes to [listener].
 */
class ProductAdapter(val accessInfo: ProductAccessInfo?) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(1)) {

    var listener: ((Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = getItem(position) as Product
        holder.itemView.post(e_2(ProductItemBinding.bind(holder.itemView), 12, product, this))
        holder.itemView.setOnClickListener { listener?.invoke(product) }
    }
}
