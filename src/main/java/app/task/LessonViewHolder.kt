/*
 * Binds a lesson detail card and restyles its finish button from the lesson's seen flag and the
 * adapter's stored preferences. isDownloadActive is a companion check on an item's download status
 * that callers can use without a holder. bindFinishButton sets visibility, clickability,
 * background, label and icon in one pass, so each call overwrites whatever an earlier binding left
 * on a recycled card.
 */
package app.task

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.databinding.CardItemBinding
import app.ui.binding.LessonActionsBinding
import com.garreno.app.R
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailAdapter
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LessonDetailItem

class LessonViewHolder(
    val adapter: LessonDetailAdapter,
    val listener: LessonDetailListener?,
    val binding: CardItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /** Whether the item's download status is 1 or 0.
     */
    companion object {
        /**
         * Status 1 and status 0 both return true. A null downloadItem or any other status returns
         * false.
         */
        fun isDownloadActive(item: LessonDetailItem): Boolean {
            return item.downloadItem?.download_status == 1 || item.downloadItem?.download_status == 0
        }
    }

    /**
     * Shows the button only when the loaded configs have button_seen true, the user is subscribed,
     * and a lesson is given. Null configs hide it.
     */
    fun bindFinishButton(lesson: Lesson?) {
        val preferences = adapter.accessManager.preferences
        val configs = preferences.loadConfigs()
        (binding.contentView as LessonActionsBinding).btFinish.visibility =
            if (configs?.button_seen == true && preferences.isSubscribed() && lesson != null) View.VISIBLE else View.GONE

        // A null lesson or a null seen flag counts as unfinished, so the button stays clickable
        // with the "finish" label and outline icon.
        val lessonFinished = lesson?.lesson_seen == true
        val context = binding.root.context

        val finishButton = (binding.contentView as LessonActionsBinding).btFinish
        // Disable the button if the lesson is already finished
        finishButton.isClickable = !lessonFinished
        finishButton.isFocusable = !lessonFinished

        if (lessonFinished) {
            // No ripple or further interaction if the lesson is already finished
            finishButton.background = ContextCompat.getDrawable(context, R.color.rounded_background)
        } else {
            // Add selectableItemBackgroundBorderless ripple
            val typedValue = TypedValue()
            // The true flag resolves references, so resourceId points at the ripple drawable
            // rather than another attribute.
            finishButton.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
            finishButton.setBackgroundResource(typedValue.resourceId)
        }

        (binding.contentView as LessonActionsBinding).txtFinish.text = context.getString(
            if (lessonFinished) R.string.lesson_finished else R.string.finish_lesson
        )
        (binding.contentView as LessonActionsBinding).imgFinish.setImageResource(
            if (lessonFinished) R.drawable.check_mark_circle else R.drawable.check_mark_circle_outline
        )

    }
}
