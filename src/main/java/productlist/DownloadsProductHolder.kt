package productlist

import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.ui.main.downloads.DownloadsFragment
import widgets.RowDownloadProductBinding

/** A product's row in the downloads. */
class DownloadsProductHolder(val listener: DownloadsFragment, val binding: RowDownloadProductBinding) :
    RecyclerView.ViewHolder(binding.root)
