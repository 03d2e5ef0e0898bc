/*
 * Holds every view of one community post row, each passed in already found, so this class never
 * searches for them, except for highlight. The @JvmField properties compile to public fields, so
 * Java code reads them directly without getters. The root is a ConstraintLayout, while highlight
 * is searched for beneath it on each read rather than stored, so callers pay one view-tree lookup
 * per access.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Binding of a community post row (layout item_post), built by the posts list after it has looked
 * every view up.
 */
class PostItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ctaButton: AppCompatButton,
    @JvmField val commentsCount: TextView,
    @JvmField val commentIcon: ImageView,
    @JvmField val descText: TextView,
    @JvmField val labelCanAccess: TextView,
    @JvmField val layLoading: FrameLayout,
    @JvmField val layPoll: ConstraintLayout,
    @JvmField val levelBadge: ImageView,
    @JvmField val levelTxt: TextView,
    @JvmField val reactionIcon: ImageView,
    @JvmField val reactionCount: TextView,
    @JvmField val commentButton: LinearLayout,
    @JvmField val likeButton: ImageView,
    @JvmField val mediaImage: ImageView,
    @JvmField val mediaContainer: FrameLayout,
    @JvmField val recyclerPoll: RecyclerView,
    @JvmField val shareBtn: LinearLayout,
    @JvmField val agoText: TextView,
    @JvmField val userAvatar: ImageView,
    @JvmField val userName: TextView,
    @JvmField val verifiedIcon: ImageView,
    @JvmField val viewsText: TextView,
    @JvmField val viewsLayout: LinearLayout,
    @JvmField val votesCount: AppCompatTextView,
    @JvmField val moreButton: AppCompatImageView,
) : ViewBinding {
    /**
     * Returns the stored ConstraintLayout as a plain View, as ViewBinding requires; highlight also
     * searches from this same root.
     */
    override fun getRoot(): View = rootView

    /** The tint laid over the row to point it out. */
    val highlight: View
        get() = rootView.findViewById(com.garreno.app.R.id.highlight)
}
