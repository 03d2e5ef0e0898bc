/*
 * Backs one RecyclerView list with rows of a single kind, fixed for each adapter instance by the
 * viewType integer chosen at construction: section buttons, profile menu entries, related items,
 * attachments, lesson details, users, a nested horizontal list, download groups, downloaded
 * lessons or notifications. Each secondary constructor pairs an owner type with a mode and a diff
 * callback. onCreateViewHolder inflates that mode's layout, checks every required child view and
 * wraps them in a binding and holder that get the owner as their click target. onBindViewHolder
 * then fills the holder from the item at the position. For mode 6, onViewRecycled saves the nested
 * list's scroll state into owner so the next bind can restore it.
 */
package app.adapter.diff

import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2

import com.bumptech.glide.d_2
import com.garreno.app.R
import com.garreno.app.ui.main.downloads.DownloadsFragment
import com.garreno.app.ui.main.downloads.downloads_by_product.DownloadsByProductFragment
import com.garreno.app.ui.main.notifications.NotificationsFragment
import com.garreno.app.ui.main.profile.model.ProfileMenuItem
import com.garreno.persistence.model.Attachment
import com.garreno.persistence.model.CustomButton
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.DownloadsByProduct
import com.garreno.persistence.model.ItensRelated
import com.garreno.persistence.model.LessonDetailItem
import com.garreno.persistence.model.Notification
import com.garreno.persistence.model.User
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import access.AccessManager
import app.download.dao.ProfileMenuItemBinding
import app.download.dao.RowSectionBinding
import app.download.dao.UserBinding
import app.media.AttachmentBinding
import app.ui.binding.CardBinding
import app.ui.menu.MenuItemCallback
import app.util.listeners.downloadDuration
import app.util.listeners.lessonDuration
import app.util.listeners.lessonSubtitle
import app.util.listeners.loadImage
import attachments.AttachmentHolder
import attachments.AttachmentOwner
import cards.CardRowBinding
import carousel.LoadingHolder
import carousel.LoadingItem
import downloaditems.DownloadItemClickListener
import downloaditems.DownloadItemHolder
import lessondetail.LessonDetailHolder
import notificationlist.NotificationClickListener
import notificationlist.NotificationHolder
import productlist.DownloadsProductHolder
import recycler.LoadingRowBinding
import related.RelatedItemViewHolder
import related.RelatedOwner
import textformat.fromHtmlFull
import users.UserHolder
import users.UserOwner
import views.ViewFinder
import widgets.RowDownloadProductBinding

/**
 * Items are typed as Any, so each bind branch casts getItem(position) to the model its mode
 * expects; a list holding another type fails with a ClassCastException during binding.
 */
class MultiViewAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Holds the host that holders report clicks to, and onCreateViewHolder casts it to the type
     * its mode needs. In mode 6 it is instead overwritten with the nested layout manager's saved
     * state, so it then holds a Parcelable or null rather than a host.
     */
    var owner: Any? = null
    /**
     * Selects the layout, holder class and bind logic used for every row; the viewType argument
     * passed to onCreateViewHolder is not consulted.
     */
    val viewType: Int

    /**
     * Primary constructor; no secondary constructor below produces mode 4 or 6, so those two modes
     * are reached only by calling this one directly.
     */
    constructor(diffCallback: DiffUtil.ItemCallback<Any>, viewType: Int)
            : super(diffCallback) {
        this.viewType = viewType
    }

    /**
     * Section rows: mode 0, and the owner becomes the listener passed to CustomButtonHolder.
     */
    constructor(owner: SectionOwner)
            : this(ItemDiffCallback(0), 0) {
        this.owner = owner
    }

    /**
     * Profile menu rows: mode 1, with ProfileMenuHolder getting the owner.
     */
    constructor(owner: ProfileMenuOwner)
            : this(ItemDiffCallback(1), 1) {
        this.owner = owner
    }

    /**
     * Related items use mode 2 while their diff callback is built with 3, so the two numbers
     * differ here.
     */
    constructor(owner: RelatedOwner)
            : this(ItemDiffCallback(3), 2) {
        this.owner = owner
    }

    /**
     * Attachment rows: mode 3, owner handed to AttachmentHolder.
     */
    constructor(owner: AttachmentOwner)
            : this(ItemDiffCallback(7), 3) {
        this.owner = owner
    }

    /**
     * User rows: mode 5, owner handed to UserHolder.
     */
    constructor(owner: UserOwner)
            : this(ItemDiffCallback(17), 5) {
        this.owner = owner
    }

    /**
     * Download groups by product: mode 7, the fragment itself acts as the holder's listener.
     */
    constructor(owner: DownloadsFragment)
            : this(ItemDiffCallback(21), 7) {
        this.owner = owner
    }

    /**
     * Individual downloads within a product: mode 8.
     */
    constructor(owner: DownloadsByProductFragment)
            : this(ItemDiffCallback(22), 8) {
        this.owner = owner
    }

    /**
     * Notifications use MenuItemCallback rather than ItemDiffCallback and fall into the else
     * branch (mode 9) in both create and bind.
     */
    constructor(owner: NotificationsFragment)
            : this(MenuItemCallback(2), 9) {
        this.owner = owner
    }

    /**
     * Stable ids are only customised for modes 6 and 2; every other mode defers to the base class.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            // In mode 6 every row reports the id 1000.
            6 -> 1000L
            2 -> {
                // In mode 2 the id is the hash of the item's action URL, so two related items with
                // the same URL share an id; a missing action or URL gives 0.
                val item = currentList[position] as ItensRelated
                val urlHash = item.action?.url?.hashCode() ?: 0
                urlHash.toLong()
            }

            else -> super.getItemId(position)
        }
    }

    /**
     * Only modes 6 and 2 report a layout resource as the view type; the rest use the base value.
     * Creation ignores this value either way.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            6 -> R.layout.row_loading
            2 -> R.layout.drawer_item_related

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Binds by mode, not by holder class, but each branch also checks the holder type and silently
     * does nothing on a mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Section row: the section title is shown only on the row at adapter position 0,
                // so it acts as a single header above the first button.
                if (holder is CustomButtonHolder) {
                    val item = getItem(position) as CustomButton
                    val binding = holder.binding
                    // Skips all binding when the root has no context.
                    if ((binding.root as ConstraintLayout).context != null) {
                        (binding.sectionTitle as AppCompatTextView).visibility =
                            if (holder.bindingAdapterPosition == 0) View.VISIBLE else View.GONE
                        (binding.buttonTitle as AppCompatTextView).text = item.title
                        (binding.buttonLayout as LinearLayout).setOnClickListener(HolderClickListener(0, holder, item))
                    }
                }
            }
            // Profile menu entry: title and icon are resource ids resolved through the row's
            // context.
            1 -> {
                if (holder is ProfileMenuHolder) {
                    val item = getItem(position) as ProfileMenuItem
                    val binding = holder.binding
                    val ctx = (binding.root as ConstraintLayout).context
                    // Without a context the row keeps whatever text, icon and listener it had from
                    // its previous bind.
                    if (ctx != null) {
                        (binding.menuTitle as AppCompatTextView).text = ctx.getString(item.title)
                        (binding.menuIcon as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(ctx, item.icon))
                        (binding.root as ConstraintLayout).setOnClickListener(HolderClickListener(1, holder, item))
                    }
                }
            }
            // Related item: binding is delegated to the holder, and a null item leaves the row
            // unbound.
            2 -> {
                try {
                    if (holder is RelatedItemViewHolder) {
                        val item = getItem(position) as ItensRelated?
                        item?.let { holder.bind(it) }
                    }
                } catch (e: Exception) {
                }
            }
            // Attachment row: only the title is set; the click listener carries the attachment and
            // the code 10.
            3 -> {
                if (holder is AttachmentHolder) {
                    val item = getItem(position) as Attachment
                    val binding = holder.binding
                    (binding.titleText as TextView).text = item.title
                    (binding.root as ConstraintLayout).setOnClickListener(HolderClickListener(10, holder, item))
                }
            }
            // Lesson detail row: nothing is bound when the item has no lesson, so a recycled row
            // keeps its old content.
            4 -> {
                if (holder is LessonDetailHolder) {
                    val item = getItem(position) as LessonDetailItem
                    val lesson = item.lesson
                    if (lesson != null) {
                        val binding = holder.binding
                        (binding.h as TextView).text = lesson.name
                        // The cover view is hidden for a null or empty thumbnail and loaded with a
                        // placeholder otherwise.
                        val cover = item.lesson?.thumb
                        val coverView = binding.f as ImageView
                        if (cover.isNullOrEmpty()) {
                            coverView.visibility = View.GONE
                        } else {
                            coverView.visibility = View.VISIBLE
                            coverView.loadImage(item.lesson?.thumb.toString(), placeholderImage = 2131231642)
                        }
                        // From Android N the description is parsed with fromHtmlFull, on older
                        // releases with the legacy Html.fromHtml; a null description becomes an
                        // empty string before parsing.
                        val lessonDesc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fromHtmlFull(lesson.description ?: "")
                        } else Html.fromHtml(lesson.description ?: "")
                        (binding.e as TextView).text = lessonDesc
                        (binding.j as ImageView).setImageResource(d_2.x(lesson, false))
                        // Subtitle and duration are joined with a dash only when the duration is
                        // non-empty, e.g. subtitle "Video" and duration "5 min" give "Video - 5
                        // min", while an empty duration leaves just "Video".
                        val duration = lesson.lessonDuration(holder.itemView.context)
                        val subtitle = lesson.lessonSubtitle(holder.itemView.context)
                        (binding.g as TextView).text = if (duration.isNotEmpty()) "$subtitle - $duration" else subtitle
                        // The score label needs both a non-null score string and gamification
                        // switched on in the current settings; a null configs object counts as
                        // switched off.
                        val scoreLabel = item.lesson?.scoreStr
                        // The settings come from the holder's adapter owner, which must be an
                        // AccessManager or this cast throws.
                        val configs = (holder.adapter.owner as AccessManager).settings.currentConfigs()
                        val isGamified = configs?.gamification == true
                        val gamificationInfo = binding.i as AppCompatTextView
                        if (isGamified && scoreLabel != null) {
                            gamificationInfo.text = scoreLabel
                            gamificationInfo.visibility = View.VISIBLE
                        } else {
                            gamificationInfo.visibility = View.GONE
                        }
                        (binding.d as TextView).visibility = if (lesson.flowAiQuiz) View.VISIBLE else View.GONE
                        // Runs after the gamification check, so a quiz lesson hides the score even
                        // when the check above showed it.
                        if (lesson.flowAiQuiz) gamificationInfo.visibility = View.GONE
                    }
                }
            }
            // User row: the avatar loads from the image value with a person placeholder, and the
            // verified badge shows only when verified is exactly true, so null counts as
            // unverified.
            5 -> {
                if (holder is UserHolder) {
                    val item = getItem(position) as User
                    holder.itemView.setOnClickListener(HolderClickListener(3, holder, item))
                    val binding = holder.binding
                    (binding.userAvatar as ImageView).loadImage(
                        item.image.toString(),
                        placeholderImage = R.drawable.ic_person_avatar_header
                    )
                    (binding.verifiedBadge as ImageView).visibility =
                        if (item.verified == true) View.VISIBLE else View.GONE
                }
            }
            // Nested horizontal list: the item itself is installed as the inner RecyclerView's
            // adapter, with a fresh horizontal layout manager on every bind.
            6 -> {
                if (holder is LoadingHolder) {
                    val item = getItem(position) as LoadingItem
                    val lm = LinearLayoutManager(
                        holder.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    val binding = holder.binding
                    val recyclerView = binding.recyclerView as RecyclerView
                    recyclerView.layoutManager = lm
                    // Fixed size and disabled nested scrolling let the inner list scroll
                    // horizontally without taking part in the outer list's nested scrolling.
                    recyclerView.setHasFixedSize(true)
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.adapter = item
                    val animator = DefaultItemAnimator()
                    // Change animations run for 300 ms.
                    animator.changeDuration = 300
                    recyclerView.itemAnimator = animator
                    (owner as Parcelable?)?.let {
                        recyclerView.layoutManager?.onRestoreInstanceState(it)
                    }
                }
            }
            // Download group card: the separator is hidden on the first row, so separators appear
            // only between rows.
            7 -> {
                if (holder is DownloadsProductHolder) {
                    val item = getItem(position) as DownloadsByProduct
                    val binding = holder.binding
                    (binding.root as MaterialCardView).setOnClickListener(HolderClickListener(26, holder, item))
                    (binding.separator as View).visibility =
                        if (holder.bindingAdapterPosition > 0) View.VISIBLE else View.GONE
                    (binding.productName as TextView).text = item.product_name
                    // The product image is preferred and the thumbnail is the fallback when the
                    // image is null.
                    val imageUrl = item.product_image ?: item.product_thumb.toString()
                    (binding.productImg as ImageView).loadImage(
                        imageUrl,
                        ImageView.ScaleType.CENTER_CROP,
                        placeholderImage = 2131231646
                    )
                    val card = binding.root as MaterialCardView
                    // The plural resource receives the download count both as quantity and as
                    // format argument; null downloads count as 0.
                    var quantity = card.context.resources.getQuantityString(
                        R.plurals.status_videos,
                        item.downloads?.size ?: 0,
                        item.downloads?.size ?: 0
                    )
                    // Sums the lesson durations, treating null ones as 0, e.g. durations 120, null
                    // and 60 give 180; a null download list gives 0.
                    val totalDuration = item.downloads?.sumOf { it.lesson_duration?.toInt() ?: 0 }
                        ?: 0
                    // Written into the item before downloadDuration is read, because that
                    // formatter reads the total from the item; without this the suffix would use a
                    // stale or unset total.
                    item.total_duration = totalDuration
                    // The formatted duration is appended only when non-empty, giving text like "3
                    // videos - 12 min".
                    if (item.downloadDuration(card.context).isNotEmpty()) {
                        quantity = quantity + " - " + item.downloadDuration(card.context)
                    }
                    (binding.infoText as TextView).text = quantity
                }
            }
            // Downloaded lesson row: the item is converted to a lesson so the same duration,
            // subtitle and status helpers as the lesson detail row apply.
            8 -> {
                if (holder is DownloadItemHolder) {
                    val item = getItem(position) as DownloadItem
                    val lesson = item.toLesson()
                    val binding = holder.binding
                    (binding.footerView as View).visibility =
                        if (holder.bindingAdapterPosition > 0) View.VISIBLE else View.GONE
                    (binding.headerView as TextView).text = lesson.name
                    // The image card is hidden for a null or empty thumbnail.
                    val cover = lesson.thumb
                    val imageCard = binding.imageCard as MaterialCardView
                    if (cover.isNullOrEmpty()) {
                        imageCard.visibility = View.GONE
                    } else {
                        imageCard.visibility = View.VISIBLE
                        (binding.contentView as ImageView).loadImage(lesson.thumb.toString(), placeholderImage = 2131231642)
                    }
                    (binding.trailingView as ImageView).setImageResource(d_2.x(lesson, false))
                    val duration = lesson.lessonDuration(holder.itemView.context)
                    val subtitle = lesson.lessonSubtitle(holder.itemView.context)
                    (binding.detailView as TextView).text = if (duration.isNotEmpty()) "$subtitle - $duration" else subtitle

                    // A null percentage counts as 0; the progress bar is shown only above 0, e.g.
                    // 45 shows a bar at 45 and 0 hides it.
                    val starPercentSeen = item.lesson_percent_seen ?: 0
                    val progressSeen = binding.indicatorView as ProgressBar
                    progressSeen.visibility = if (starPercentSeen > 0) View.VISIBLE else View.GONE
                    progressSeen.progress = starPercentSeen

                    (binding.root as MaterialCardView).setOnClickListener(DownloadItemClickListener(holder, item, 0))
                    (binding.actionIcon as ImageView).setOnClickListener(DownloadItemClickListener(holder, item, 1))
                }
            }
            else -> {
                //9
                if (holder is NotificationHolder) {
                    // Notification row, used for mode 9 and any mode not matched above.
                    val item = getItem(position) as Notification
                    // The last row hides its bottom separator; with 3 items, only position 2 is
                    // last.
                    val isLast = position == itemCount - 1
                    val binding = holder.binding
                    val card = binding.root as MaterialCardView
                    card.setOnClickListener(NotificationClickListener(0, holder, item))
                    val titleView = binding.trailingView as TextView
                    titleView.text = item.title
                    val messageView = binding.contentView as TextView
                    messageView.text = item.message
                    (binding.actionIcon as ImageView).visibility =
                        if (!item.url.isNullOrEmpty()) View.VISIBLE else View.GONE
                    (binding.footerView as TextView).text = item.ago
                    (binding.imageCard as MaterialCardView).visibility =
                        if (!item.image.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The image is loaded only when non-null, while its card was already hidden
                    // above for null or empty values.
                    item.image?.let { imageUrl ->
                        (binding.detailView as AppCompatImageView).loadImage(
                            imageUrl,
                            placeholderImage = R.drawable.ic_recent_news
                        )
                    }
                    (binding.indicatorView as View).visibility = if (!isLast) View.VISIBLE else View.GONE
                    // A notification counts as read once read_at is set; unread ones show the
                    // unread marker and use the second text colour for title and message.
                    val isRead = item.read_at != null
                    (binding.headerView as AppCompatImageView).visibility =
                        if (!isRead) View.VISIBLE else View.GONE
                    val textColor = if (isRead) {
                        ContextCompat.getColor(card.context, 2131099686)
                    } else {
                        ContextCompat.getColor(card.context, 2131100556)
                    }
                    // Both colours are set on every bind, so a recycled row never keeps the read
                    // or unread colour of its previous notification.
                    titleView.setTextColor(textColor)
                    messageView.setTextColor(textColor)
                }
            }
        }
    }

    /**
     * Every branch follows one pattern: inflate the layout, then look up each required child view
     * in turn, with missingId updated before each lookup so that the thrown NullPointerException
     * names the first view that is absent. Some views are only checked for presence and are not
     * kept in the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                // Section rows are the only mode inflated through a generated binding's inflate
                // rather than a manual lookup chain.
                val binding = RowSectionBinding.inflate(LayoutInflater.from(parent.context), parent)
                // The owner is cast to the listener type here, so an owner of the wrong type fails
                // when the first row is created.
                val listener = owner as SectionOwner
                CustomButtonHolder(listener, binding)
            }
            1 -> {
                // Inflated without attaching, so the parent's layout params apply while
                // RecyclerView adds the view itself.
                val view = LayoutInflater.from(parent.context).inflate(2131558819, parent, false)
                var missingId = 2131362445
                val menuIcon = ViewFinder.findChildViewById(2131362445, view) as AppCompatImageView?
                if (menuIcon != null) {
                    missingId = 2131362489
                    val menuTitle = ViewFinder.findChildViewById(2131362489, view) as AppCompatTextView?
                    if (menuTitle != null) {
                        missingId = 2131362506
                        if ((ViewFinder.findChildViewById(2131362506, view) as FrameLayout?) != null) {
                            val root = view as ConstraintLayout
                            // The false argument and the two found views are passed straight to
                            // the binding; the third view is only checked for presence.
                            val binding = ProfileMenuItemBinding(root, false, menuIcon, menuTitle)
                            val listener = owner as ProfileMenuOwner
                            return ProfileMenuHolder(listener, binding)
                        }
                    }
                }
                // Reached when any lookup above returned null; getResourceName turns the recorded
                // id into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                // Eight child views are required here; only the button, image card, image and two
                // texts go into the binding.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.drawer_item_related, parent, false)
                var missingId = 2131361997
                if ((ViewFinder.findChildViewById(2131361997, view) as MaterialCardView?) != null) {
                    missingId = 2131362042
                    val button = ViewFinder.findChildViewById(2131362042, view) as MaterialButton?
                    if (button != null) {
                        missingId = 2131362087
                        if ((ViewFinder.findChildViewById(2131362087, view) as ConstraintLayout?) != null) {
                            missingId = 2131362195
                            val imageCard = ViewFinder.findChildViewById(2131362195, view) as CardView?
                            if (imageCard != null) {
                                missingId = 2131362469
                                val image = ViewFinder.findChildViewById(2131362469, view) as ImageView?
                                if (image != null) {
                                    missingId = 2131363539
                                    if (ViewFinder.findChildViewById(2131363539, view) != null) {
                                        missingId = 2131363720
                                        if ((ViewFinder.findChildViewById(2131363720, view) as TextView?) != null) {
                                            missingId = 2131363721
                                            val infoText = ViewFinder.findChildViewById(2131363721, view) as TextView?
                                            if (infoText != null) {
                                                missingId = 2131363722
                                                val titleText = ViewFinder.findChildViewById(2131363722, view) as TextView?
                                                if (titleText != null) {
                                                    val root = view as ConstraintLayout
                                                    val binding = CardBinding(root, button, imageCard, image, infoText, titleText)
                                                    val listener = owner as RelatedOwner
                                                    return RelatedItemViewHolder(listener, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558772, parent, false)
                var missingId = 2131361980
                if ((ViewFinder.findChildViewById(2131361980, view) as AppCompatImageView?) != null) {
                    missingId = 2131362526
                    val titleText = ViewFinder.findChildViewById(2131362526, view) as TextView?
                    if (titleText != null) {
                        val root = view as ConstraintLayout
                        // Builds the attachment binding from the root and the title text; the icon
                        // view is only checked for presence.
                        val binding = AttachmentBinding(29, root, titleText)
                        val listener = owner as AttachmentOwner
                        return AttachmentHolder(listener, binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                // Lesson detail rows need eight views; the binding receives seven of them plus the
                // trailing 4.
                val view = LayoutInflater.from(parent.context).inflate(2131558821, parent, false)
                var missingId = 2131361797
                val iaDescription = ViewFinder.findChildViewById(2131361797, view) as TextView?
                if (iaDescription != null) {
                    missingId = 2131362521
                    val lessonDescription = ViewFinder.findChildViewById(2131362521, view) as TextView?
                    if (lessonDescription != null) {
                        missingId = 2131362524
                        val lessonImage = ViewFinder.findChildViewById(2131362524, view) as ImageView?
                        if (lessonImage != null) {
                            missingId = 2131362525
                            val lessonInfo = ViewFinder.findChildViewById(2131362525, view) as TextView?
                            if (lessonInfo != null) {
                                missingId = 2131362526
                                val lessonName = ViewFinder.findChildViewById(2131362526, view) as TextView?
                                if (lessonName != null) {
                                    missingId = 2131363620
                                    if ((ViewFinder.findChildViewById(2131363620, view) as LinearLayout?) != null) {
                                        missingId = 2131363710
                                        val gamificationInfo = ViewFinder.findChildViewById(2131363710, view) as AppCompatTextView?
                                        if (gamificationInfo != null) {
                                            missingId = 2131363723
                                            val statusIcon = ViewFinder.findChildViewById(2131363723, view) as ImageView?
                                            if (statusIcon != null) {
                                                val root = view as ConstraintLayout
                                                val binding = j_2(
                                                    root, iaDescription, lessonDescription, lessonImage, lessonInfo,
                                                    lessonName, gamificationInfo, statusIcon, 4
                                                )
                                                // This holder gets the adapter itself rather than
                                                // the owner, which is how its bind later reaches the
                                                // owner through the holder's adapter.
                                                return LessonDetailHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558810, parent, false)
                // The root is cast to LinearLayout before any lookup, so a different root type
                // fails with a ClassCastException rather than the missing-view message.
                val root = view as LinearLayout
                var missingId = 2131362753
                val userAvatar = ViewFinder.findChildViewById(2131362753, view) as ImageView?
                if (userAvatar != null) {
                    missingId = 2131362754
                    if ((ViewFinder.findChildViewById(2131362754, view) as MaterialCardView?) != null) {
                        missingId = 2131363738
                        val verifiedBadge = ViewFinder.findChildViewById(2131363738, view) as ImageView?
                        if (verifiedBadge != null) {
                            val binding = UserBinding(root, userAvatar, verifiedBadge)
                            val listener = owner as UserOwner
                            return UserHolder(listener, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_loading, parent, false)
                // Guards the inflated root before it is used as the row's RecyclerView.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The layout's root is itself the nested RecyclerView, so the binding receives the
                // same view as both root and list.
                val recyclerView = view as RecyclerView
                val binding = LoadingRowBinding(recyclerView, recyclerView)
                LoadingHolder(binding)
            }
            7 -> {
                // Download group rows check ten views; the binding keeps the root, product info,
                // image, name and separator, plus the trailing 15.
                val view = LayoutInflater.from(parent.context).inflate(2131558789, parent, false)
                var missingId = 2131361981
                if ((ViewFinder.findChildViewById(2131361981, view) as FrameLayout?) != null) {
                    missingId = 2131362455
                    if ((ViewFinder.findChildViewById(2131362455, view) as MaterialCardView?) != null) {
                        missingId = 2131362756
                        if ((ViewFinder.findChildViewById(2131362756, view) as ImageView?) != null) {
                            missingId = 2131362869
                            val productInfo = ViewFinder.findChildViewById(2131362869, view) as TextView?
                            if (productInfo != null) {
                                missingId = 2131362871
                                val productImage = ViewFinder.findChildViewById(2131362871, view) as ImageView?
                                if (productImage != null) {
                                    missingId = 2131362872
                                    val productName = ViewFinder.findChildViewById(2131362872, view) as TextView?
                                    if (productName != null) {
                                        missingId = 2131363541
                                        // The separator is looked up untyped, as any View, since
                                        // only its visibility is changed.
                                        val separator = ViewFinder.findChildViewById(2131363541, view)
                                        if (separator != null) {
                                            missingId = 2131363603
                                            if ((ViewFinder.findChildViewById(2131363603, view) as ImageView?) != null) {
                                                missingId = 2131363620
                                                if ((ViewFinder.findChildViewById(2131363620, view) as LinearLayout?) != null) {
                                                    val root = view as MaterialCardView
                                                    val binding = RowDownloadProductBinding(
                                                        root, productInfo, productImage, productName, separator, 15
                                                    )
                                                    val listener = owner as DownloadsFragment
                                                    return DownloadsProductHolder(listener, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            8 -> {
                // Downloaded lesson rows require ten views and keep nine in the binding, in the
                // order its fields are read during binding.
                val view = LayoutInflater.from(parent.context).inflate(2131558790, parent, false)
                var missingId = 2131362208
                val downloadButton = ViewFinder.findChildViewById(2131362208, view) as ImageView?
                if (downloadButton != null) {
                    missingId = 2131362241
                    if ((ViewFinder.findChildViewById(2131362241, view) as FrameLayout?) != null) {
                        missingId = 2131362455
                        val lessonCard = ViewFinder.findChildViewById(2131362455, view) as MaterialCardView?
                        if (lessonCard != null) {
                            missingId = 2131362524
                            val lessonImage = ViewFinder.findChildViewById(2131362524, view) as ImageView?
                            if (lessonImage != null) {
                                missingId = 2131362525
                                val lessonInfo = ViewFinder.findChildViewById(2131362525, view) as TextView?
                                if (lessonInfo != null) {
                                    missingId = 2131362526
                                    val lessonName = ViewFinder.findChildViewById(2131362526, view) as TextView?
                                    if (lessonName != null) {
                                        missingId = 2131362884
                                        val progressSeen = ViewFinder.findChildViewById(2131362884, view) as ProgressBar?
                                        if (progressSeen != null) {
                                            missingId = 2131363541
                                            val separator = ViewFinder.findChildViewById(2131363541, view)
                                            if (separator != null) {
                                                missingId = 2131363620
                                                if ((ViewFinder.findChildViewById(2131363620, view) as LinearLayout?) != null) {
                                                    missingId = 2131363723
                                                    val statusIcon = ViewFinder.findChildViewById(2131363723, view) as ImageView?
                                                    if (statusIcon != null) {
                                                        val root = view as MaterialCardView
                                                        // Same binding class as notification rows; its
                                                        // generic field names are mapped to different views
                                                        // by argument order, e.g. footerView is the
                                                        // separator here and the time text for
                                                        // notifications.
                                                        val binding = CardRowBinding(
                                                            root, downloadButton, lessonCard, lessonImage, lessonInfo,
                                                            lessonName, progressSeen, separator, statusIcon
                                                        )
                                                        val listener = owner as DownloadsByProductFragment
                                                        return DownloadItemHolder(listener, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Notification rows: the same lookup chain, with the arrow, image card, message,
                // image, unread marker, separator, time and title views.
                val view = LayoutInflater.from(parent.context).inflate(2131558812, parent, false)
                var missingId = 2131361980
                val arrowIcon = ViewFinder.findChildViewById(2131361980, view) as ImageView?
                if (arrowIcon != null) {
                    missingId = 2131362062
                    val cardImage = ViewFinder.findChildViewById(2131362062, view) as MaterialCardView?
                    if (cardImage != null) {
                        missingId = 2131362625
                        val messageText = ViewFinder.findChildViewById(2131362625, view) as TextView?
                        if (messageText != null) {
                            missingId = 2131362774
                            val notificationImage = ViewFinder.findChildViewById(2131362774, view) as AppCompatImageView?
                            if (notificationImage != null) {
                                missingId = 2131362775
                                val unreadIcon = ViewFinder.findChildViewById(2131362775, view) as AppCompatImageView?
                                if (unreadIcon != null) {
                                    missingId = 2131363540
                                    val separator = ViewFinder.findChildViewById(2131363540, view)
                                    if (separator != null) {
                                        missingId = 2131363677
                                        val agoText = ViewFinder.findChildViewById(2131363677, view) as TextView?
                                        if (agoText != null) {
                                            missingId = 2131363678
                                            val titleText = ViewFinder.findChildViewById(2131363678, view) as TextView?
                                            if (titleText != null) {
                                                val root = view as MaterialCardView
                                                // Argument order sets the meaning of each generic
                                                // field read in binding: trailingView is the title,
                                                // contentView the message, headerView the unread
                                                // marker and indicatorView the separator.
                                                val binding = CardRowBinding(
                                                    root, arrowIcon, cardImage, messageText, notificationImage,
                                                    unreadIcon, separator, agoText, titleText
                                                )
                                                val listener = owner as NotificationsFragment
                                                return NotificationHolder(listener, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Only mode 6 does extra work on recycle; every mode still calls the base implementation.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType) {
            6 -> {
                // Keeps the nested list's scroll state so the next bind can restore it.
                if (holder is LoadingHolder) {
                    // Saved before the holder is rebound to another item, since the next
                    // onBindViewHolder installs a fresh layout manager that would otherwise start
                    // at the first position.
                    val state = (holder.binding.recyclerView as RecyclerView).layoutManager?.onSaveInstanceState()
                    // Replaces the owner reference with the saved state; a null state clears it,
                    // and the next bind then skips the restore.
                    owner = state
                }
                super.onViewRecycled(holder)
            }
            else -> {
                super.onViewRecycled(holder)
            }
        }
    }
}
