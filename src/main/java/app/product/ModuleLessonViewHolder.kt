package app.product

import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.databinding.ItemModuleLessonBinding

/**
 * A lesson's row in a product's module (layout item_module_lesson), with its download button.
 */
class ModuleLessonViewHolder(val binding: ItemModuleLessonBinding) : RecyclerView.ViewHolder(binding.root)
