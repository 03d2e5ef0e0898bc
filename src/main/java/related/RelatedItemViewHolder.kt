package related

import app.ui.binding.CardBinding
import listeners.RelatedClickListener
import extensions.loadThumb
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.ItensRelated
import com.google.android.material.button.MaterialButton

/**
 * Binds one ItensRelated into the card; the thumbnail card, description and button label are only
 * touched when the item supplies them.
 */
class RelatedItemViewHolder(
    val adapter: RelatedOwner,
    val binding: CardBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    fun bind(related: ItensRelated) {
        val title = binding.txtTitleRelateditens as TextView
        val description = binding.txtTitleDescription as TextView
        val imageThumb = binding.imgThumbRelateditens as ImageView
        val cardImageThumb: View = binding.cvImageThumb as CardView
        val buttonAction = binding.btnActionRelated as MaterialButton

        title.text = related.name
        description.text = related.description
        // A null thumb leaves the image as it was, while an empty one is still handed to
        // loadThumb.
        related.thumb?.let { imageThumb.loadThumb(it) }
        related.call_to_action_title?.let { buttonAction.text = it }

        // Visibility is only ever raised to VISIBLE here; no branch hides the thumbnail card or
        // the description.
        if (!related.thumb.isNullOrEmpty()){
            cardImageThumb.visibility = View.VISIBLE
        }else{
            // Without a thumbnail the description starts at the parent's edge
            val paramsDescription = description.layoutParams as ConstraintLayout.LayoutParams
            paramsDescription.marginStart = 0
            description.layoutParams = paramsDescription
        }

        if (!related.description.isNullOrEmpty()) {
            description.visibility = View.VISIBLE
        }
        buttonAction.setOnClickListener(RelatedClickListener(3, related, this))
    }
}
