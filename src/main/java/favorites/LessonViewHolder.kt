package favorites

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import com.garreno.app.ui.main.favorites.FavoritesFragment

/**
 * A favourite lesson's row (layout item_lesson_card).
 */
class LessonViewHolder(val fragment: FavoritesFragment, val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root)
