package related

import app.ui.binding.CardBinding
import listeners.RelatedClickListener
import extensions.loadThumb
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.ItensRelated
import com.google.android.material.button.MaterialButton

/**
 * Binds one ItensRelated into the card; the thumbnail card is shown or hidden per item, while the
 * description and button label are only touched when the item supplies them.
 */
class RelatedItemViewHolder(
    val adapter: RelatedOwner,
    val binding: CardBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    private var descriptionMarginStart: Int? = null

    fun bind(related: ItensRelated) {
        val title = binding.txtTitleRelateditens as TextView
        val description = binding.txtTitleDescription as TextView
        val imageThumb = binding.imgThumbRelateditens as ImageView
        val cardImageThumb: View = binding.cvImageThumb as CardView
        val buttonAction = binding.btnActionRelated as MaterialButton

        title.text = related.name
        description.text = related.description
        // A null or empty thumb clears the image below, while an empty one is still handed to
        // loadThumb.
        related.thumb?.let { imageThumb.loadThumb(it) }
        related.call_to_action_title?.let { buttonAction.text = it }

        // The thumbnail card is hidden without a thumbnail; the description's visibility is only
        // ever raised to VISIBLE here.
        val paramsInitial = description.layoutParams as ViewGroup.MarginLayoutParams
        if (descriptionMarginStart == null) descriptionMarginStart = paramsInitial.marginStart
        if (!related.thumb.isNullOrEmpty()){
            cardImageThumb.visibility = View.VISIBLE
            paramsInitial.marginStart = descriptionMarginStart ?: paramsInitial.marginStart
            description.layoutParams = paramsInitial
        }else{
            cardImageThumb.visibility = View.GONE
            imageThumb.setImageDrawable(null)
            // Without a thumbnail the description starts at the parent's edge
            val paramsDescription = description.layoutParams as ViewGroup.MarginLayoutParams
            paramsDescription.marginStart = 0
            description.layoutParams = paramsDescription
        }

        if (!related.description.isNullOrEmpty()) {
            description.visibility = View.VISIBLE
        }
        buttonAction.setOnClickListener(RelatedClickListener(3, related, this))
    }
}
