package pdfreader

import androidx.recyclerview.widget.RecyclerView
import databinding.ViewPdfPageBinding

/**
 * The row of one PDF page in the reader's pager.
 */
class PdfPageViewHolder(
    val adapter: PdfPagesAdapter,
    val binding: ViewPdfPageBinding,
) : RecyclerView.ViewHolder(binding.root)
