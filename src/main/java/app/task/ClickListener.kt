/*
 * Routes clicks for lesson cards, module lessons, post comments, community tags and PDF dialogs
 * through one listener class. Each instance stores an integer action code and three untyped slots,
 * and onClick casts the slots to the types that code expects. The slot order differs between
 * codes, so a caller that passes the wrong types gets a ClassCastException on click. Several
 * branches finish their work in a delayed Runnable or an animation end action, so the visible
 * effect completes after onClick returns.
 */
package app.task

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chips.TagChipBinding
import app.comments.PostCommentViewHolder
import app.product.ModuleLessonAdapter
import app.product.ModuleLessonViewHolder
import app.tags.TagAdapter
import app.tags.TagFilterAdapter
import app.tagviews.TagItemBinding
import app.ui.binding.LessonActionsBinding
import app.ui.binding.PostCommentBinding
import app.util.listeners.animateTap
import app.workdb.DispatchRunnable
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailAdapter
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.main.product_detail.ProductDetailFragment
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LessonDetailItem
import com.garreno.persistence.model.PostComment
import com.google.firebase.crashlytics.internal.common.e_2
import com.pspdfkit.internal.aq
import com.pspdfkit.internal.n9_2
import com.pspdfkit.ui.PdfFragment

/**
 * Shared click listener; [type] selects the action and the other fields hold the values it works on.
 */
class ClickListener(
    val target: Any?,
    val type: Int,
    val subject: Any?,
    val owner: Any?,
) : View.OnClickListener {

    /**
     * Builds the mark-as-finished action (code 1): the adapter goes in target, the lesson in
     * subject and the holder in owner, which is the order branch 1 casts them back from.
     */
    constructor(
        lesson: Lesson?,
        holder: LessonViewHolder,
        adapter: LessonDetailAdapter,
    ) : this(adapter, 1, lesson, holder)

    /**
     * Builds the module lesson download action. Code 9 has no branch of its own and lands in the
     * else branch, which reads the holder from target, the lesson from subject and the adapter
     * from owner.
     */
    constructor(
        holder: ModuleLessonViewHolder,
        adapter: ModuleLessonAdapter,
        lesson: Lesson,
    ) : this(holder, 9, lesson, adapter)

    /**
     * Only branches 3, 4, 7 and 8 use the clicked view, and each of them passes it on. Any code
     * outside 0..8 runs the module download branch.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Download button on a lesson detail card. A null lesson, or an item whose download
            // status is 1 or 0, makes the click do nothing.
            0 -> {
                val item = target as LessonDetailItem
                val holder = owner as LessonViewHolder
                val downloadItem = item.downloadItem
                val lesson = subject as Lesson?
                // Start the download unless it is already in status 1 or 0
                if (lesson != null && downloadItem?.download_status != 1 && downloadItem?.download_status != 0) {
                    // With no listener there is no fragment to reach the activity through, so the
                    // click is dropped. A listener that is not a LessonDetailFragment fails the
                    // cast.
                    val listener = holder.listener
                    if (listener != null) {
                        val fragment = listener as LessonDetailFragment
                        (fragment.requireActivity() as MainActivity).startDownload(lesson, fragment.downloadSource)
                    }
                }
            }
            // Mark-as-finished button. The progress indicator replaces the icon and label at once,
            // and the follow-up work is posted to the main looper 700 ms later with the holder,
            // lesson and context.
            1 -> {
                val g_2 = owner as LessonViewHolder
                val h_2 = target as LessonDetailAdapter
                val lesson = subject as Lesson?
                if (lesson == null) {
                    return
                }
                val context = g_2.binding.root.context
                // Only react while the lesson is not marked as seen yet
                if (lesson.lesson_seen != true) {
                    // Flags the lesson of the first item in the adapter's current list as seen. An
                    // empty list leaves nothing flagged.
                    h_2.currentList.firstOrNull()?.lesson?.lesson_seen = true

                    (g_2.binding.contentView as LessonActionsBinding).imgFinish.visibility = View.GONE
                    (g_2.binding.contentView as LessonActionsBinding).txtFinish.visibility = View.GONE
                    (g_2.binding.contentView as LessonActionsBinding).finishProgress.visibility = View.VISIBLE

                    // Continue after a short delay while the progress indicator shows
                    Handler(Looper.getMainLooper()).postDelayed(
                        DispatchRunnable(g_2, 8, lesson, context),
                        700,
                    )
                }
            }
            // Favorite toggle. The ordinal of the adapter's favoriteState picks the request:
            // ordinal 1 writes the id to favoriteLessonId, ordinals 2 and 3 write it to
            // unfavoriteLessonId, and any other ordinal does nothing.
            2 -> {
                val item = target as LessonDetailItem
                val adapter = subject as LessonDetailAdapter
                val holder = owner as LessonViewHolder
                val id = item.lesson?.id
                // A lesson without an id sends no request.
                if (id != null) {
                    val lessonId = id.toInt()
                    val state = adapter.favoriteState
                    val listener = holder.listener
                    when (state.ordinal) {
                        1 -> if (listener != null) {
                            val fragment = listener as LessonDetailFragment
                            fragment.viewModel.favoriteLessonId.value = lessonId.toString()
                        }
                        2, 3 -> if (listener != null) {
                            val fragment = listener as LessonDetailFragment
                            fragment.viewModel.unfavoriteLessonId.value = lessonId.toString()
                        }
                        else -> Unit
                    }
                }
            }
            // Passes the target, the dialog's text field, the dialog and the clicked view to a
            // static call on the target's class.
            3 -> {
                aq.g(target as aq, subject as EditText, owner as AlertDialog, view)
            }
            4 -> {
                n9_2.b(target as n9_2, subject as J9.a_2, owner as n9_2.a_2, view)
            }
            // The dialog is dismissed only after executeAction returns.
            5 -> {
                (target as PdfFragment).executeAction(subject as M8.s_2)
                (owner as AlertDialog).dismiss()
            }
            // Like toggle. A has_like of true calls onUnlikeClicked, while false or null calls
            // onLikeClicked. Without a listener, no callback runs, but the like count is still
            // updated.
            6 -> {
                val comment = target as PostComment
                val holder = subject as PostCommentViewHolder
                if (comment.has_like == true) {
                    val listener = holder.listener
                    if (listener != null) {
                        holder.bindingAdapterPosition
                        listener.onUnlikeClicked(comment)
                    }
                } else {
                    val listener = holder.listener
                    if (listener != null) {
                        holder.bindingAdapterPosition
                        listener.onLikeClicked(comment)
                    }
                }
                // The change passed to updateLikes is -1 when has_like is true and +1 when it is
                // false or null. has_like is read here after the listener call.
                val delta = if (comment.has_like == true) -1 else 1
                holder.updateLikes(owner as PostCommentBinding, comment, delta)
            }
            // Tag in the tag list. A tag whose isSelected is true ignores the click, while false
            // or null starts the tap animation.
            7 -> {
                val tag = target as CommunityTag
                val tagBinding = subject as TagItemBinding
                val adapter = owner as TagAdapter
                if (tag.isSelected != true) {
                    // The cast on the next line requires this root to be a direct child of a
                    // RecyclerView.
                    val root: View = tagBinding.rootLayout as ConstraintLayout
                    (root.parent as RecyclerView).stopScroll()
                    // Scrolling is stopped first so the row stays in place while it animates.
                    animateTap(root)
                    // Shrinks the row to 80% over 100 ms. The end action, built from the view,
                    // code 8, the adapter and the tag, runs only when that shrink finishes.
                    root.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100L)
                        .withEndAction(e_2(view, 8, adapter, tag))
                        .start()
                }
            }
            // Filter chip. The animation matches branch 7, but there is no selection check, so
            // every click animates, and the end action is built with code 9.
            8 -> {
                val tagBinding = target as TagChipBinding
                val adapter = subject as TagFilterAdapter
                val tag = owner as CommunityTag
                val root: View = tagBinding.rootLayout as ConstraintLayout
                (root.parent as RecyclerView).stopScroll()
                animateTap(root)
                root.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100L)
                    .withEndAction(e_2(view, 9, adapter, tag))
                    .start()
            }
            else -> {
                // Module lesson download button.
                val holder = target as ModuleLessonViewHolder
                val adapter = owner as ModuleLessonAdapter
                val lesson = subject as Lesson
                val rowBinding = holder.binding
                // Ignore clicks while a download is already showing progress
                if ((rowBinding.downloadProgress as ProgressBar).visibility != View.VISIBLE) {
                    val listener = adapter.listener
                    // started holds whatever startDownload returns. With no listener it is false,
                    // so the row is left unchanged.
                    val started = if (listener != null) {
                        val fragment = listener as ProductDetailFragment
                        (fragment.requireActivity() as MainActivity).startDownload(lesson, fragment.downloadSource)
                    } else {
                        false
                    }
                    // The download icon is swapped for the progress bar only when startDownload
                    // reports true.
                    if (started) {
                        (rowBinding.downloadProgress as ProgressBar).visibility = View.VISIBLE
                        (rowBinding.downloadBtn as ImageView).visibility = View.GONE
                        (rowBinding.downloadLayout as FrameLayout).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
