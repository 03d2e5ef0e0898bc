package modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.product.ModuleLessonAdapter
import com.garreno.app.databinding.ItemModuleBinding
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.persistence.model.Module
import com.pspdfkit.ui.ClickHandler

/**
 * A product's modules, each shown by its name with its lessons under it while it is open; [listener] is
 * the screen their taps go to.
 */
class ModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Any? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Module?>() {
        override fun areItemsTheSame(oldItem: Module, newItem: Module) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Module, newItem: Module) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ItemModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val module = differ.currentList[position]
        val row = ItemModuleBinding.bind(holder.itemView)
        row.name.text = module?.name
        row.lessons.visibility = if (module?.accordion_open == true) View.VISIBLE else View.GONE
        row.lessons.adapter = ModuleLessonAdapter(listener as ProductDetailFragment?, module?.lessons.orEmpty())
        // The first module is the accordion: its tap opens or closes it.
        holder.itemView.setOnClickListener(if (position == 0) ClickHandler(this, 8) else null)
    }
}
