package adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import com.garreno.app.ui.main.certificates.CertificatesFragment

/**
 * A certificate row (layout item_lesson_card).
 */
class CertificateViewHolder(val fragment: CertificatesFragment, val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root)
