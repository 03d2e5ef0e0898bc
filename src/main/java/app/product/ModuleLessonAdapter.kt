/*
 * Backs a RecyclerView with the read-only lesson list given at construction. Each holder inflates
 * one row binding, and each bind fills the name and replaces the row's click listener, so a
 * recycled row never keeps an earlier lesson's tap.
 */
package app.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.databinding.ItemModuleLessonBinding
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.persistence.model.Lesson

/**
 * A module's lessons, each shown by its name; a tap on a row opens its lesson through [listener].
 */
class ModuleLessonAdapter(var listener: ProductDetailFragment? = null, val lessons: List<Lesson> = emptyList()) :
    RecyclerView.Adapter<ModuleLessonViewHolder>() {

    override fun getItemCount(): Int = lessons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleLessonViewHolder =
        ModuleLessonViewHolder(ItemModuleLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ModuleLessonViewHolder, position: Int) {
        val lesson = lessons[position]
        holder.binding.name.text = lesson.name
        // The closure keeps this position's lesson but reads listener only when tapped, so a
        // listener set later still works and a null one ignores the tap.
        holder.itemView.setOnClickListener { listener?.openLesson(lesson) }
    }
}
