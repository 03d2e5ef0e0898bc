package downloaditems

import androidx.recyclerview.widget.RecyclerView
import cards.CardRowBinding
import com.garreno.app.ui.main.downloads.downloads_by_product.DownloadsByProductFragment

/** A downloaded lesson's row. */
class DownloadItemHolder(val listener: DownloadsByProductFragment, val binding: CardRowBinding) :
    RecyclerView.ViewHolder(binding.root)
