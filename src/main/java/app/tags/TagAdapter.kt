package app.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.task.ClickListener
import app.tagviews.TagItemBinding
import com.garreno.persistence.model.CommunityTag

/**
 * The community's tags, one chosen at a time: a tap on another tag bounces it (ClickListener kind 7, then
 * crashlytics e_2 kind 8) and then chooses it ([select], facebook g_2 kind 24), handing it to [onSelect].
 */
class TagAdapter(val tags: List<CommunityTag>, val onSelect: (CommunityTag) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun select(tag: CommunityTag) {
        tags.forEach { it.isSelected = it === tag }
        notifyDataSetChanged()
        onSelect(tag)
    }

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = TagItemBinding.bind(holder.itemView)
        val tag = tags[position]
        binding.name.text = tag.name
        binding.root.isSelected = tag.isSelected == true
        binding.root.setOnClickListener(ClickListener(tag, 7, binding, this))
    }
}
