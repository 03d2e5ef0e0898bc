/*
 * Drives one RecyclerView list adapter that serves five different lists: certificates, poll
 * results, posts, favorite lessons and home tags. The constructor that runs fixes kind and stores
 * the owning host in listener. Every override then branches on kind, so getItemViewType,
 * getItemId, onCreateViewHolder and onBindViewHolder must agree on which item class and holder
 * class a kind uses. The single mutable state field marks one row as busy or voted: a String id
 * for certificates and favorites, and an Int for a poll vote or a pending post. A post of type
 * POLL builds a nested poll-result adapter of this same class on every bind and passes it the
 * post's vote as its state.
 */
package adapter

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garreno.app.ui.main.certificates.CertificatesFragment
import com.garreno.app.ui.main.certificates.model.Certificate
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.app.ui.main.favorites.FavoritesFragment
import com.garreno.persistence.model.HomeTag
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.PollResult
import com.garreno.persistence.model.Post
import com.google.android.material.card.MaterialCardView

import base.RatingBarBinding
import base.ViewUtils
import callbacks.ItemClickListener
import app.adapter.diff.ItemDiffCallback
import app.media.DispatchHolder
import app.media.StatsHolder
import app.ui.binding.CardItemBinding
import app.ui.binding.ChainedSingleObserver
import app.ui.binding.HomeTagItemBinding as ItemAddTagBinding
import databinding.PostItemBinding
import app.ui.dispatch.ClickDispatcher
import extensions.formatCount
import extensions.formatText
import extensions.lessonStatus
import extensions.lessonSubtitle
import extensions.loadImage
import extensions.loadImageResource
import favorites.LessonClickListener
import favorites.LessonViewHolder
import helpers.StringFormatter
import lookup.ViewLookup
import poll.PollChoiceViewHolder
import poll.PollHost
import poll.PollResultViewHolder
import post.PostClickListener
import post.PostHost
import post.PostViewHolder
import support.ActivityRef
import app.ui.tags.TagViewHolder as AddTagViewHolder
import app.ui.tags.SelectableTagViewHolder as TagViewHolder
import touch.TouchConfig
import touch.TouchListener

/**
 * Items are held as Any and are cast in each branch to the class its kind expects. A list of
 * another class therefore fails with ClassCastException when rows are typed, given ids or bound.
 */
class ContentAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    // 0 certificates, 1 poll results, 2 posts, 3 favorites, 4 home tags
    val kind: Int

    // Owner of the list: fragment or callback, depending on kind
    var listener: Any? = null

    // Id of the item in progress (String) or the voted poll result (Int)
    var state: Any? = null

    // Home tags: told (position, tag) when the add button is tapped (selectedId) or a tag is
    // selected (source).
    var selectedId: (Int, HomeTag) -> Unit = { _, _ -> }
    /**
     * Neither callback is called inside this class. The tag holders and click dispatchers receive
     * the adapter itself and can reach them through it.
     */
    var source: (Int, HomeTag) -> Unit = { _, _ -> }

    // Posts: the post whose unlock is pending shows its spinner (the state, as an Int id).
    var pendingPostId: Int?
        get() = state as Int?
        set(value) { state = value }

    /**
     * Certificates start with no row busy. The fragment kept in listener is later cast back to
     * build each CertificateViewHolder.
     */
    constructor(listener: CertificatesFragment) : super(ItemDiffCallback(12)) {
        this.kind = 0
        this.listener = listener
        this.state = null
    }

    /**
     * Poll results take the voted result id, or null before voting, as state. Because
     * getItemViewType reads it, this value decides which of the two row layouts every row of this
     * adapter uses.
     */
    constructor(listener: PollHost, state: Int?) : super(ItemDiffCallback(14)) {
        this.kind = 1
        this.listener = listener
        this.state = state
    }

    /**
     * Posts start with no pending post. pendingPostId and the POLL bind branch later write and
     * read state as an Int post id.
     */
    constructor(listener: PostHost) : super(ItemDiffCallback(18)) {
        this.kind = 2
        this.listener = listener
        this.state = null
    }

    /**
     * Favorites start with no busy lesson. state is later compared with each lesson id as a
     * String.
     */
    constructor(listener: FavoritesFragment) : super(ItemDiffCallback(23)) {
        this.kind = 3
        this.listener = listener
        this.state = null
    }

    /**
     * Home tags use the caller's differ config and never assign listener or state, so both keep
     * their null defaults.
     */
    constructor(config: AsyncDifferConfig<Any>) : super(config) {
        this.kind = 4
    }

    /**
     * Only poll results and home tags get custom view types. The other kinds keep the base type,
     * which onCreateViewHolder ignores for them.
     */
    override fun getItemViewType(i: Int): Int {
        return when (this.kind) {
            // All poll rows share one type: 9000, the percentage row, once a vote id is present,
            // and 10000, the plain row, before that.
            1 -> if ((state as Int?) != null) 9000 else 10000
            // tags without id are shown as the "add" button
            4 -> if ((currentList[i] as HomeTag).id == null) 3000 else 2000
            else -> super.getItemViewType(i)
        }
    }

    /**
     * For poll results and tags, the id is the row's view type plus the item id, with a null id
     * counting as 0. Other kinds fall back to the base implementation.
     */
    override fun getItemId(i: Int): Long {
        when (this.kind) {
            1 -> {
                val itemViewType = getItemViewType(i)
                val id = (currentList[i] as PollResult).id
                // Worked example: a voted poll result with id 7 gives 9000 + 7 = 9007, and the
                // same result before voting gives 10007.
                return (itemViewType + (id ?: 0)).toLong()
            }
            4 -> {
                val itemViewType = getItemViewType(i)
                val id = (currentList[i] as HomeTag).id
                // Worked example: a tag with id 15 gives 2000 + 15 = 2015, and the id-less add
                // entry gives 3000 + 0 = 3000.
                return (itemViewType + (id ?: 0)).toLong()
            }
            else -> return super.getItemId(i)
        }
    }

    /**
     * The state is set to UUID, or cleared when deselecting, and only the row whose uuid equals
     * UUID is rebound. Items are cast to Certificate, so this applies to certificate lists.
     */
    fun updateSelection(UUID: String, isDeselect: Boolean) {
        this.state = UUID
        // A deselect overrides the assignment just above, so after the call state is either UUID
        // or null.
        if (isDeselect) this.state = null
        val index = currentList.indexOfFirst { (it as Certificate).uuid == UUID }
        // Only the row matching UUID is rebound. Its bind compares the row's uuid with the new
        // state to show or hide the spinner.
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.kind) {
            0 -> {
                // Certificates and favorites inflate the same CardItemBinding layout. The two
                // branches differ only in the holder and host they wrap.
                val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                val fragment = this.listener as CertificatesFragment
                return CertificateViewHolder(fragment, binding)
            }
            1 -> {
                val host = this.listener as PollHost
                // Type 9000 builds the percentage row: a card with a progress bar, a voted mark, a
                // description and a label.
                if (viewType == 9000) {
                    val view = StringFormatter.inflate(parent, 2131558815, parent, false)
                    // missingId is advanced just before each lookup. When a lookup returns null,
                    // it still names the absent view, and the exception below reports that view by
                    // resource name.
                    var missingId = 2131362109
                    val choicePercent = ViewLookup.findChildViewById(2131362109, view) as ProgressBar?
                    if (choicePercent != null) {
                        missingId = 2131362468
                        val imgVoted = ViewLookup.findChildViewById(2131362468, view) as AppCompatImageView?
                        if (imgVoted != null) {
                            missingId = 2131363708
                            val descriptionText = ViewLookup.findChildViewById(2131363708, view) as AppCompatTextView?
                            if (descriptionText != null) {
                                missingId = 2131363713
                                val labelText = ViewLookup.findChildViewById(2131363713, view) as AppCompatTextView?
                                if (labelText != null) {
                                    // The inflated root is used directly as the card of
                                    // RatingBarBinding.
                                    val cardView = view as MaterialCardView
                                    val binding = RatingBarBinding(cardView, choicePercent, imgVoted, descriptionText, labelText, 18)
                                    return PollChoiceViewHolder(host, binding)
                                }
                            }
                        }
                    }
                    // Reached only when one of the four nested lookups returned null. Every
                    // complete layout returns inside the innermost block.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // The plain row before voting needs only its description text. A missing one
                // throws with that view's name.
                val view = StringFormatter.inflate(parent, 2131558814, parent, false)
                val descriptionText = ViewLookup.findChildViewById(2131363708, view) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363708))
                val root = view as ConstraintLayout
                val binding = ChainedSingleObserver(0, root, descriptionText)
                return PollResultViewHolder(host, binding)
            }
            2 -> {
                // Each post row is inflated without attaching it to parent. RecyclerView adds it
                // itself.
                val view = ViewUtils.inflate(parent, "parent", 2131558785, parent, false)
                var missingId = 2131361845
                // Each required child is looked up in turn; the first missing one is reported below.
                run lookup@{
                    // return@lookup leaves only the run block, not onCreateViewHolder. Any missing
                    // view therefore falls through to the throw after the block, with missingId
                    // naming it.
                    val ctaButton = ViewLookup.findChildViewById(2131361845, view) as AppCompatButton? ?: return@lookup
                    missingId = 2131361997
                    // Some children are only checked for presence and are not passed into
                    // PostItemBinding. The layout must still contain them, or creation fails here.
                    if ((ViewLookup.findChildViewById(2131361997, view) as MaterialCardView?) == null) return@lookup
                    missingId = 2131362016
                    if ((ViewLookup.findChildViewById(2131362016, view) as LinearLayout?) == null) return@lookup
                    missingId = 2131362140
                    val commentsCount = ViewLookup.findChildViewById(2131362140, view) as TextView? ?: return@lookup
                    missingId = 2131362142
                    val commentIcon = ViewLookup.findChildViewById(2131362142, view) as ImageView? ?: return@lookup
                    missingId = 2131362143
                    if ((ViewLookup.findChildViewById(2131362143, view) as LinearLayout?) == null) return@lookup
                    missingId = 2131362214
                    val descText = ViewLookup.findChildViewById(2131362214, view) as TextView? ?: return@lookup
                    missingId = 2131362254
                    if ((ViewLookup.findChildViewById(2131362254, view) as LinearLayout?) == null) return@lookup
                    missingId = 2131362303
                    val labelCanAccess = ViewLookup.findChildViewById(2131362303, view) as TextView? ?: return@lookup
                    missingId = 2131362507
                    val layLoading = ViewLookup.findChildViewById(2131362507, view) as FrameLayout? ?: return@lookup
                    missingId = 2131362509
                    val layPoll = ViewLookup.findChildViewById(2131362509, view) as ConstraintLayout? ?: return@lookup
                    missingId = 2131362527
                    val levelBadge = ViewLookup.findChildViewById(2131362527, view) as ImageView? ?: return@lookup
                    missingId = 2131362529
                    val levelTxt = ViewLookup.findChildViewById(2131362529, view) as TextView? ?: return@lookup
                    missingId = 2131362534
                    val reactionIcon = ViewLookup.findChildViewById(2131362534, view) as ImageView? ?: return@lookup
                    missingId = 2131362535
                    val reactionCount = ViewLookup.findChildViewById(2131362535, view) as TextView? ?: return@lookup
                    missingId = 2131362536
                    val commentButton = ViewLookup.findChildViewById(2131362536, view) as LinearLayout? ?: return@lookup
                    missingId = 2131362807
                    val likeButton = ViewLookup.findChildViewById(2131362807, view) as ImageView? ?: return@lookup
                    missingId = 2131362850
                    if ((ViewLookup.findChildViewById(2131362850, view) as MaterialCardView?) == null) return@lookup
                    missingId = 2131362851
                    if ((ViewLookup.findChildViewById(2131362851, view) as ConstraintLayout?) == null) return@lookup
                    missingId = 2131362854
                    val mediaImage = ViewLookup.findChildViewById(2131362854, view) as ImageView? ?: return@lookup
                    missingId = 2131362855
                    val mediaContainer = ViewLookup.findChildViewById(2131362855, view) as FrameLayout? ?: return@lookup
                    missingId = 2131363465
                    val recyclerPoll = ViewLookup.findChildViewById(2131363465, view) as RecyclerView? ?: return@lookup
                    missingId = 2131363544
                    val shareBtn = ViewLookup.findChildViewById(2131363544, view) as LinearLayout? ?: return@lookup
                    missingId = 2131363620
                    if ((ViewLookup.findChildViewById(2131363620, view) as LinearLayout?) == null) return@lookup
                    missingId = 2131363677
                    val agoText = ViewLookup.findChildViewById(2131363677, view) as TextView? ?: return@lookup
                    missingId = 2131363729
                    val userAvatar = ViewLookup.findChildViewById(2131363729, view) as ImageView? ?: return@lookup
                    missingId = 2131363732
                    val userName = ViewLookup.findChildViewById(2131363732, view) as TextView? ?: return@lookup
                    missingId = 2131363736
                    val verifiedIcon = ViewLookup.findChildViewById(2131363736, view) as ImageView? ?: return@lookup
                    missingId = 2131363750
                    if ((ViewLookup.findChildViewById(2131363750, view) as ImageView?) == null) return@lookup
                    missingId = 2131363757
                    val viewsText = ViewLookup.findChildViewById(2131363757, view) as TextView? ?: return@lookup
                    missingId = 2131363759
                    val viewsLayout = ViewLookup.findChildViewById(2131363759, view) as LinearLayout? ?: return@lookup
                    missingId = 2131363763
                    val votesCount = ViewLookup.findChildViewById(2131363763, view) as AppCompatTextView? ?: return@lookup
                    missingId = 2131363784
                    val moreButton = ViewLookup.findChildViewById(2131363784, view) as AppCompatImageView? ?: return@lookup
                    val root = view as ConstraintLayout
                    val binding = PostItemBinding(
                        root, ctaButton, commentsCount,
                        commentIcon, descText, labelCanAccess, layLoading, layPoll,
                        levelBadge, levelTxt, reactionIcon, reactionCount, commentButton,
                        likeButton, mediaImage, mediaContainer, recyclerPoll, shareBtn,
                        agoText, userAvatar, userName, verifiedIcon, viewsText,
                        viewsLayout, votesCount, moreButton
                    )
                    val host = this.listener as PostHost
                    // The holder gets this adapter as well as the host. The POLL bind branch reads
                    // it back as holder.adapter to find the pending post id in state.
                    return PostViewHolder(this, host, binding)
                }
                // Reached only after a return@lookup, since a complete layout returns inside the
                // block.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                val fragment = this.listener as FavoritesFragment
                // LessonViewHolder keeps the favorites fragment, so lesson clicks reach that
                // fragment.
                return LessonViewHolder(fragment, binding)
            }
            else -> {
                val holder: RecyclerView.ViewHolder
                // View type 3000 is given to tags without an id and builds the add entry. Any
                // other type builds a selectable tag. AddTagViewHolder is the import alias of
                // app.ui.tags.TagViewHolder, and TagViewHolder that of SelectableTagViewHolder.
                if (viewType == 3000) {
                    val view = StringFormatter.inflate(parent, 2131558798, parent, false)
                    // A null from the inflate helper is turned into an explicit exception naming
                    // rootView instead of failing at the cast.
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    // The add entry's root must itself be an ImageView, since the binding wraps
                    // only that view.
                    val imageView = view as ImageView
                    val binding = ItemAddTagBinding(imageView)
                    holder = AddTagViewHolder(this, binding)
                } else {
                    val view = StringFormatter.inflate(parent, 2131558797, parent, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val textView = view as TextView
                    // The same inflated TextView is passed for both view arguments of StatsHolder.
                    // The tag bind later reads its container and title as TextViews.
                    val binding = StatsHolder(29, textView, textView)
                    holder = TagViewHolder(this, binding)
                }
                return holder
            }
        }
    }

    /**
     * Each branch binds only when the holder has the class its kind creates. Any other holder is
     * left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.kind) {

            // Certificates
            0 -> {
                if (holder is CertificateViewHolder) {
                    val item = getItem(position) as Certificate
                    // state is read as a String here. Only the certificate whose uuid string
                    // equals it is shown as busy.
                    val selectedId = state as String?
                    val binding = holder.binding

                    // The divider is shown from the second row on, so the first card has no line
                    // above it.
                    binding.dividerView.visibility =
                        if (holder.bindingAdapterPosition > 0) View.VISIBLE else View.GONE

                    binding.subtitleText.text = item.subtitle

                    val thumbUrl = item.thumb
                    val container = binding.container as MaterialCardView
                    // The image card appears only for a non-empty thumb URL. A null or empty thumb
                    // hides the whole card.
                    if (thumbUrl != null && thumbUrl.length != 0) {
                        container.visibility = View.VISIBLE
                        loadImage(binding.lessonImg, item.thumb.toString(), null, 2131231642, false, false)
                    } else {
                        container.visibility = View.GONE
                    }

                    (binding.typeIcon as ImageView).visibility = View.GONE

                    // The shared card layout keeps a type icon that the favorites branch fills in.
                    // Here the icon is hidden and the subtitle's start margin is set to 0.
                    val lessonSubtitle = binding.lessonSubtitle
                    val params = lessonSubtitle.layoutParams as LinearLayout.LayoutParams
                    params.marginStart = 0
                    lessonSubtitle.layoutParams = params
                    val ctx = holder.itemView.context
                    val certStr = item.title
                    // The title is formatted and inserted into a string template. A null title
                    // passes null as the format argument.
                    lessonSubtitle.text = ctx.getString(
                        2132017375,
                        if (certStr != null) formatText(certStr) else null
                    )

                    val root = binding.root as MaterialCardView
                    val drawable = ContextCompat.getDrawable(root.context, 2131231002)
                    val closeButton = binding.closeButton as ImageButton
                    closeButton.setImageDrawable(drawable)

                    // Both listeners are the same class, told apart by their last argument: 0 for
                    // a tap on the card and 1 for the close button.
                    root.setOnClickListener(CertificateClickListener(holder, item, 0))
                    closeButton.setOnClickListener(CertificateClickListener(holder, item, 1))

                    // the item being processed shows a spinner instead of its button
                    val isSelected = item.uuid.toString() == selectedId
                    (binding.loading as ProgressBar).visibility = if (isSelected) View.VISIBLE else View.GONE
                    // With state null, no uuid string matches, so every row shows its close button
                    // and hides its spinner.
                    closeButton.visibility = if (!isSelected) View.VISIBLE else View.GONE
                }
            }

            // Poll results
            1 -> {
                // The poll item is read the same way for both row types. Only the holder class
                // decides which views are filled.
                val poll = currentList[position] as PollResult
                val selectedPollResultId = state as Int?
                if (holder is PollResultViewHolder) {
                    val binding = holder.binding
                    (binding.descriptionText as AppCompatTextView).text = poll.description
                    val root = binding.root as ConstraintLayout
                    // The plain row's text color depends only on whether any vote id is set, not
                    // on which result holds it.
                    val color = ContextCompat.getColor(
                        root.context,
                        if (selectedPollResultId != null) 2131100989 else 2131100988
                    )
                    (binding.descriptionText as AppCompatTextView).setTextColor(color)
                    // A tap on the plain row passes this result and holder to ItemClickListener.
                    root.setOnClickListener(ItemClickListener(24, poll, holder))
                } else if (holder is PollChoiceViewHolder) {
                    val binding = holder.binding
                    (binding.cardView as MaterialCardView).setOnClickListener(ItemClickListener(25, poll, holder))
                    (binding.descriptionText as AppCompatTextView).text = poll.description
                    // With a percent, the bar is animated over 500 ms from its current progress to
                    // the percent as an Int. With no percent, it is not animated and keeps
                    // whatever progress it already had.
                    val pct = poll.percent
                    val progressBar = binding.choicePercent as ProgressBar
                    if (pct != null) {
                        val anim = ObjectAnimator.ofInt(progressBar, "progress", pct.toInt())
                        anim.duration = 500L
                        anim.interpolator = AccelerateDecelerateInterpolator()
                        anim.start()
                    }
                    // The label is written only when present.
                    val label = poll.label
                    if (label != null) {
                        (binding.labelText as AppCompatTextView).text = label
                    }
                    // Only the row whose id equals the voted id shows the voted mark and a
                    // full-strength bar tint.
                    val isThisResult = poll.id == selectedPollResultId
                    (binding.imgVoted as AppCompatImageView).visibility =
                        if (isThisResult) View.VISIBLE else View.GONE
                    val color = ContextCompat.getColor(holder.context, 2131099708)
                    // Other rows keep the same color at alpha (0.2 × 255).toInt() = 51 out of 255,
                    // so the voted bar stands out.
                    val tintColor = if (!isThisResult) ColorUtils.setAlphaComponent(color, (0.2f * 255).toInt())
                        else color
                    progressBar.progressTintList = ColorStateList.valueOf(tintColor)
                }
            }

            // Posts
            2 -> {
                if (holder is PostViewHolder) {
                    val item = getItem(position) as Post
                    val b = holder.itemView
                    val binding = holder.binding

                    // The access label is shown only when its text is non-empty, and the text is
                    // set either way.
                    val labelCanAccess = item.label_can_access
                    binding.labelCanAccess.visibility =
                        if (labelCanAccess != null && labelCanAccess.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.labelCanAccess.text = item.label_can_access

                    // verified icon (stamp)
                    val verifiedIcon = binding.verifiedIcon
                    val stamp = item.appuser?.stamp
                    // The verified icon is shown and loaded only for a non-empty stamp. Otherwise
                    // it is hidden and no image is requested.
                    verifiedIcon.visibility = if (!stamp.isNullOrEmpty()) View.VISIBLE else View.GONE
                    val stamp1 = item.appuser?.stamp
                    if (!stamp1.isNullOrEmpty()) {
                        val stamp2 = item.appuser?.stamp
                        loadImage(verifiedIcon, stamp2 ?: "", ImageView.ScaleType.FIT_CENTER, null, false, false)
                    }

                    // user info
                    binding.userName.text = item.appuser?.name
                    loadImage(binding.userAvatar, item.appuser?.image.toString(), null, 2131231319, false, false)
                    val agoText = binding.agoText
                    // The ago value is shown as plain text. The POLL branch below hides it again.
                    agoText.text = item.ago.toString()
                    agoText.visibility = View.VISIBLE

                    // views count
                    val resources = b.resources
                    // The views count picks the plural form and is also the format argument. A
                    // null count is treated as 0, for example giving the zero form of the text.
                    val viewsCount = item.views_count ?: 0
                    val quantityString = resources.getQuantityString(2131886092, viewsCount, item.views_count ?: 0)
                    binding.viewsText.text = quantityString
                    binding.viewsLayout.visibility = View.VISIBLE

                    val descText = binding.descText
                    // LinkMovementMethod makes links inside the description clickable. It is set
                    // before the text on every bind.
                    descText.movementMethod = LinkMovementMethod.getInstance()
                    val desc = item.desc
                    if (desc != null && desc.isNotEmpty()) {
                        descText.visibility = View.VISIBLE
                        descText.text = item.desc
                    } else {
                        descText.visibility = View.GONE
                    }

                    // The poll area is visible only for posts of type POLL.
                    binding.layPoll.visibility = if (item.type == "POLL") View.VISIBLE else View.GONE

                    val shareBtn = binding.shareBtn
                    val host = holder.listener
                    // && binds tighter than ||. Sharing is hidden when a host exists and its view
                    // model disables sharing, or whenever the post is a POLL, even with no host.
                    shareBtn.visibility =
                        if (host != null && !(host as PostDetailFragmentV2).viewModel.isShareEnabled() || item.type == "POLL")
                            View.GONE
                        else
                            View.VISIBLE

                    // level text + badge
                    val levelTxt = binding.levelTxt
                    val level = item.appuser?.gamification?.level
                    // The level text and the badge are shown independently: each only when its own
                    // value is non-empty.
                    levelTxt.visibility = if (!level.isNullOrEmpty()) View.VISIBLE else View.GONE
                    levelTxt.text = item.appuser?.gamification?.level

                    val levelBadge = binding.levelBadge
                    val levelImage = item.appuser?.gamification?.level_image
                    levelBadge.visibility = if (!levelImage.isNullOrEmpty()) View.VISIBLE else View.GONE
                    val scaleType = ImageView.ScaleType.FIT_CENTER
                    // The badge image is requested even when the badge is hidden.
                    loadImage(levelBadge, item.appuser?.gamification?.level_image.toString(), scaleType, null, false, false)

                    val postType = item.type
                    val container = binding.mediaContainer
                    // Defaults before the type switch: the media image is shown and the votes text
                    // hidden. Each type below overrides what it needs.
                    binding.mediaImage.visibility = View.VISIBLE
                    binding.votesCount.visibility = View.GONE
                    if (postType != null) {
                        val mediaImage = binding.mediaImage
                        when (postType) {
                            "FILE" -> {
                                container.visibility = View.VISIBLE
                                mediaImage.scaleType = ImageView.ScaleType.CENTER_CROP
                                val lp = container.layoutParams as ConstraintLayout.LayoutParams
                                // A FILE post shows a fixed 16:9 media area with a static image
                                // instead of any file preview.
                                lp.dimensionRatio = "16:9"
                                container.layoutParams = lp
                                loadImageResource(mediaImage, 2131231639, false)
                            }
                            "POLL" -> {
                                val recyclerPoll = binding.recyclerPoll
                                // A POLL shows the poll list and hides the media image, the ago
                                // text and the views row, which the defaults above had made
                                // visible.
                                recyclerPoll.visibility = View.VISIBLE
                                mediaImage.visibility = View.GONE
                                agoText.visibility = View.GONE
                                binding.viewsLayout.visibility = View.GONE
                                // holder.adapter is the outer posts adapter. Its state, set
                                // through pendingPostId, is compared with this post's id.
                                val adapter = holder.adapter
                                // spinner while a vote for this post is being sent
                                binding.layLoading.visibility =
                                    if ((adapter.state as Int?) == item.id) View.VISIBLE else View.GONE

                                val votesCount = item.poll?.votesCount
                                // The votes text is shown only when the poll reports a count,
                                // which also picks the plural form.
                                if (votesCount != null) {
                                    val votesText = binding.votesCount
                                    votesText.visibility = View.VISIBLE
                                    votesText.text = holder.itemView.context.resources
                                        .getQuantityString(2131886086, votesCount, votesCount)
                                }

                                val poll = item.poll
                                val id = item.id
                                // The nested list is built only when the post has both a poll and
                                // an id. Otherwise the poll list keeps whatever adapter it had.
                                if (poll != null && id != null) {
                                    val voteCallback = DispatchHolder(item, 20, holder, adapter)
                                    // A new poll adapter is created on every bind. hasVote becomes
                                    // its state, so its rows are percentage rows once the post has
                                    // a vote, and DispatchHolder receives the votes from its rows.
                                    val pollAdapter = ContentAdapter(voteCallback, item.hasVote)
                                    recyclerPoll.layoutManager =
                                        LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
                                    recyclerPoll.adapter = pollAdapter
                                    // The poll's results become the nested list. The nested
                                    // adapter casts each one to PollResult.
                                    pollAdapter.submitList(poll.result)
                                }
                            }
                            "TEXT" -> {
                                container.visibility = View.GONE
                            }
                            "IMAGE" -> {
                                container.visibility = View.VISIBLE
                                // An IMAGE post shows a square media area with the image fitted
                                // inside it.
                                mediaImage.scaleType = scaleType
                                val lp = container.layoutParams as ConstraintLayout.LayoutParams
                                lp.dimensionRatio = "1:1"
                                container.layoutParams = lp
                                // Touch handling on the image is attached only when a host exists,
                                // since it needs the host fragment's activity.
                                if (host != null) {
                                    val activity = (host as PostDetailFragmentV2).requireActivity()
                                    val activityRef = ActivityRef(14, false)
                                    activityRef.activity = activity
                                    val config = TouchConfig.defaultConfig
                                    mediaImage.setOnTouchListener(TouchListener(activityRef, mediaImage, config, null))
                                }
                                // The image is loaded after the touch listener is set.
                                loadImage(mediaImage, item.image.toString(), scaleType, 2131099703, false, true)
                            }
                            "VIDEO" -> {
                                // VIDEO and TEXT posts hide the media area. Any other type leaves
                                // its visibility as a recycled row had it.
                                container.visibility = View.GONE
                            }
                        }
                    }

                    val commentsCount = item.comments_count ?: 0
                    val commentsText = binding.commentsCount
                    // Exactly one comment is written as "1". Every other count, including a null
                    // count read as 0, goes through formatCount.
                    if (commentsCount == 1) {
                        commentsText.text = "1"
                    } else {
                        commentsText.text = formatCount(commentsCount, true)
                    }
                    // The comment icon has two states. Only a has_comment of true picks the first
                    // image, and null counts as false.
                    if (item.has_comment == true) {
                        binding.commentIcon.setImageResource(2131230969)
                    } else {
                        binding.commentIcon.setImageResource(2131230968)
                    }

                    // bindPost runs after the views above are set and before the click listeners
                    // below.
                    holder.bindPost(item)

                    // call to action is shown only with both title and link
                    val callToActionTitle = item.call_to_action_title
                    val ctaButton = binding.ctaButton
                    val link = item.call_to_action_link
                    if (callToActionTitle != null && callToActionTitle.isNotEmpty() && link != null && link.isNotEmpty()) {
                        ctaButton.visibility = View.VISIBLE
                        ctaButton.text = item.call_to_action_title
                    } else {
                        // INVISIBLE keeps the button's space in the layout, so the row height does
                        // not change whether or not there is a call to action.
                        ctaButton.visibility = View.INVISIBLE
                    }
                    // The call-to-action listener is set even when the button is hidden.
                    ctaButton.setOnClickListener(PostClickListener(holder, item, 0))

                    binding.moreButton.setOnClickListener(com.amplifyframework.devmenu.a_2(5))
                    // Like, comment, media and share taps share PostClickListener, told apart by
                    // the last argument. The comment and media listeners take the item first.
                    binding.likeButton.setOnClickListener(PostClickListener(holder, item, 1))
                    binding.commentButton.setOnClickListener(PostClickListener(item, holder, 2))
                    container.setOnClickListener(PostClickListener(item, holder, 3))
                    shareBtn.setOnClickListener(PostClickListener(holder, item, 4))
                }
            }

            // Favorites
            3 -> {
                if (holder is LessonViewHolder) {
                    val item = getItem(position) as Lesson
                    val binding = holder.binding

                    // As for certificates, the divider is shown only from the second row on.
                    binding.dividerView.visibility =
                        if (holder.bindingAdapterPosition > 0) View.VISIBLE else View.GONE

                    binding.subtitleText.text = item.name

                    val thumbUrl = item.thumb
                    val container = binding.container as MaterialCardView
                    // The thumbnail card appears only for a non-empty thumb URL.
                    if (thumbUrl != null && thumbUrl.length != 0) {
                        container.visibility = View.VISIBLE
                        loadImage(binding.lessonImg, item.thumb.toString(), null, 2131231642, false, false)
                    } else {
                        container.visibility = View.GONE
                    }

                    val iconRes = com.bumptech.glide.d_2.x(item, false)
                    (binding.typeIcon as ImageView).setImageResource(iconRes)

                    // The status is appended only when non-empty: a subtitle with a status becomes
                    // "subtitle - status", and otherwise the subtitle stands alone.
                    val statusText = lessonStatus(item, holder.itemView.context)
                    val subtitle = lessonSubtitle(item, holder.itemView.context)
                    val finalTitle = if (statusText.length > 0)
                        ViewUtils.concatWith(subtitle, " - ", statusText)
                    else
                        subtitle
                    binding.lessonSubtitle.text = finalTitle

                    // A null percent counts as 0. The bar is hidden at 0 and shown for any value
                    // above it, with progress set either way.
                    val pct = item.percent_seen ?: 0
                    val progressSeen = binding.progressSeen as ProgressBar
                    progressSeen.visibility = if (pct > 0) View.VISIBLE else View.GONE
                    progressSeen.progress = pct

                    (binding.root as MaterialCardView).setOnClickListener(LessonClickListener(holder, item))
                    val closeButton = binding.closeButton as ImageButton
                    closeButton.setOnClickListener(LessonClickListener(item, holder))

                    // The lesson id is compared as a String with state. The matching row shows a
                    // spinner in place of its close button.
                    val isSelected = item.id.toString() == (state as String?)
                    (binding.loading as ProgressBar).visibility = if (isSelected) View.VISIBLE else View.GONE
                    closeButton.visibility = if (!isSelected) View.VISIBLE else View.GONE
                }
            }

            // Home tags
            else -> {
                if (holder is TagViewHolder) {
                    val item = getItem(position) as HomeTag
                    val binding = holder.stats
                    val tagTextView = binding.container as TextView
                    val adapter = holder.adapter
                    // A tap on the tag passes the item, binding, adapter and holder to
                    // ClickDispatcher.
                    tagTextView.setOnClickListener(ClickDispatcher(item, binding, adapter, holder, 4))
                    val title = binding.title as TextView
                    title.text = item.name
                    // Only an isSelected of true counts. Null or false picks the unselected text
                    // color and background.
                    val isSelected = item.isSelected == true
                    val tagTitleTv = binding.container as TextView
                    title.setTextColor(
                        if (isSelected) ContextCompat.getColor(tagTitleTv.context, 2131100096)
                        else ContextCompat.getColor(tagTitleTv.context, 2131100095)
                    )
                    title.setBackgroundResource(if (item.isSelected == true) 2131230908 else 2131230907)
                } else if (holder is AddTagViewHolder) {
                    val item = getItem(position) as HomeTag
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // The add entry binds nothing but its click, which goes through
                    // ClickDispatcher with this tag, the holder and the adapter.
                    binding.stats.setOnClickListener(ClickDispatcher(binding, adapter, holder, item, 3))
                }
            }
        }
    }

}
