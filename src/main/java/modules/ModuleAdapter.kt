package modules

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.Module
import com.pspdfkit.ui.ClickHandler

/**
 * A product's modules, each shown by its name; [listener] is the screen their taps go to.
 */
class ModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Any? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Module?>() {
        override fun areItemsTheSame(oldItem: Module, newItem: Module) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Module, newItem: Module) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = differ.currentList[position]?.name
        // The first module is the accordion: its tap opens or closes it.
        holder.itemView.setOnClickListener(if (position == 0) ClickHandler(this, 8) else null)
    }
}
