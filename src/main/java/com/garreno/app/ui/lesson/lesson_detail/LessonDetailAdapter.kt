/*
 * Binds lesson detail cards in a RecyclerView list adapter: each LessonDetailItem with a lesson
 * fills a CardItemBinding with its title, description, image, rating, score, action buttons and AI
 * actions. Button visibility depends on login state from SessionManager, on config and rating
 * flags from AccessManager, and on the item's download record. A single favoriteState applies to
 * every row. setFavoriteState stores it and rebinds everything, which is how the progress of a
 * favourite request reaches the card. Clicks go to listener objects built on each bind, which
 * receive the holder and, through it, this adapter.
 */
package com.garreno.app.ui.lesson.lesson_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import auth.AccessManager
import auth.SessionManager
import com.garreno.app.databinding.CardItemBinding
import app.callbacks2.ClickDispatcher
import com.bumptech.glide.d_2
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LessonDetailItem
import com.garreno.persistence.model.ai.ActionType
import com.garreno.persistence.model.ai.AiAction
import app.adapter.diff.ItemDiffCallback
import labels.lessonNumberLabel
import labels.lessonTypeLabel
import app.task.ClickListener
import app.task.FavoriteAnimatorListener
import app.task.LessonClickListener
import app.task.LessonDetailListener
import app.task.LessonViewHolder

/**
 * The setter is renamed on the JVM because a plain property setter would have the same signature
 * as the explicit setFavoriteState below. A Kotlin assignment to favoriteState skips the rebind
 * that setFavoriteState performs.
 */
class LessonDetailAdapter(
    private val listener: LessonDetailListener?,
    val accessManager: AccessManager,
    val sessionManager: SessionManager,
    @set:JvmName("assignFavoriteState") var favoriteState: FavoriteRequestState
) : ListAdapter<LessonDetailItem, RecyclerView.ViewHolder>(ItemDiffCallback(9) as DiffUtil.ItemCallback<LessonDetailItem>) {

    /**
     * Needs a logged-in user and a non-quiz lesson. After that it needs either a lesson download
     * with no record or a record at status -1 or 5, or a record at status 0 or 1. Because && binds
     * tighter than ||, a record at status 3 fails both halves, so hasDownload with status 3 gives
     * false. A null lesson gives false at once.
     */
    fun isDownloadAvailable(item: LessonDetailItem): Boolean {
        val lesson = item.lesson ?: return false
        val itemDownload = item.downloadItem
        // Downloads in progress (status 1 or 0) stay available even without a download
        return sessionManager.isLoggedIn() &&
                !lesson.isQuiz &&
                (lesson.hasDownload()
                        && (itemDownload == null ||
                        itemDownload.download_status == -1 ||
                        itemDownload.download_status == 5)
                        ||
                        (itemDownload != null && itemDownload.download_status == 1 ||
                                itemDownload != null && itemDownload.download_status == 0))
    }

    override fun getItemId(position: Int): Long {
        // A null lesson makes the id null, and a null hashCode in Kotlin is 0, so all such rows
        // share id 0.
        val item = getItem(position).lesson?.id.hashCode()
        return item.toLong()
    }

    fun setFavoriteState(newFavoriteState: FavoriteRequestState) {
        // notifyDataSetChanged rebinds every row, since the state is one value for the whole list
        // rather than one per item.
        this.favoriteState = newFavoriteState
        notifyDataSetChanged()
    }

    /** In the order of the ordinals ClickListener type 2 compares: 1 favourites, 2 and 3 unfavourite. */
    enum class FavoriteRequestState {
        /**
         * Shows the loading view and hides both imgAdd and the check animation.
         */
        LOADING,
        /**
         * The only state that shows imgAdd.
         */
        NORMAL,
        /**
         * The check animation is shown already finished, at progress 1.
         */
        INITIAL_FAVORITE,
        /**
         * The check animation restarts from 0 and plays on every bind while this state holds.
         */
        FAVORITE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types and items without a lesson are skipped, so their views are not
        // updated.
        if (holder is LessonViewHolder) {
            getItem(position).let { item ->

                item.lesson?.let { lesson ->

                    with(holder.binding) {
                        subtitleText.text = lesson.name
                        val hasDescription = !lesson.description.isNullOrEmpty()
                        readMoreView.apply {
                            visibility = if (hasDescription) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            if (hasDescription) {
                                // Discards any composition left from an earlier bind of this
                                // recycled view before the new description content is set.
                                disposeComposition()
                                setContent {
                                    DescriptionContent(lesson = lesson)
                                }
                            }
                        }

                        val lessonType = lessonTypeLabel(
                            lesson,
                            holder.itemView.context
                        )
                        val defaultTitle = lessonNumberLabel(
                            lesson,
                            holder.itemView.context
                        )
                        // For example, labels "Lesson 3" and "Video" give "Lesson 3 - Video"; an
                        // empty type label leaves just the number label.
                        titleText.text = if (lessonType.isNotEmpty())
                            "$defaultTitle - $lessonType"
                        else defaultTitle
                        imageView.setImageResource(
                            d_2.x(
                                lesson,
                                false
                            )
                        )

                        // Reset to GONE first because holders are reused. It shows only when there
                        // is a rating average and ratings are enabled, with the decimal point
                        // swapped, so 4.5 shows as 4,5.
                        dividerView.visibility = View.GONE
                        item.lesson?.ratingAvg?.let { rate ->
                            if (accessManager.isRatingEnabled()) {
                                dividerView.apply {
                                    visibility = View.VISIBLE
                                    text = rate.toString().replace(".", ",")
                                }
                            }
                        }
                        val score = lesson.scoreStr
                        closeButton.visibility = View.GONE
                        // Comparing to true treats a missing current config or a null gamification
                        // flag as off.
                        if (
                            holder.adapter.accessManager.configs.current()?.gamification == true &&
                            score != null
                        ) {
                            closeButton.apply {
                                text = score
                                visibility = View.VISIBLE
                            }
                        }

                        val isLoggedUser = holder.adapter.sessionManager.isLoggedIn()
                        val available = item.lesson?.attachments.isNullOrEmpty().not()

                        // The content bar is hidden only for a guest on a lesson without
                        // attachments. A guest on a lesson with attachments still sees it, with
                        // only btMaterials visible, since the login-gated buttons and download are
                        // off.
                        contentView.root.visibility =
                            if (!isLoggedUser && !available) View.GONE else View.VISIBLE

                        contentView.btMaterials.visibility =
                            if (available) View.VISIBLE else View.GONE

                        contentView.btAddToMyList.visibility =
                            if (isLoggedUser) View.VISIBLE else View.GONE

                        contentView.btRate.visibility =
                            if (isLoggedUser) View.VISIBLE else View.GONE

                        contentView.btNotebook.visibility =
                            if (isLoggedUser) View.VISIBLE else View.GONE

                        // Set again, with the same test, for logged-in users inside
                        // setViewsAccordingToFavoriteState.
                        contentView.btDownload.visibility =
                            if (isDownloadAvailable(item)) View.VISIBLE else View.GONE

                        holder.bindFinishButton(item.lesson)

                        setViewsAccordingToFavoriteState(
                            isLoggedUser,
                            lesson,
                            item,
                            holder
                        )
                        handleAiActions(lesson)
                    }
                }
            }

        }
    }

    private fun CardItemBinding.setViewsAccordingToFavoriteState(
        isLoggedUser: Boolean,
        lesson: Lesson,
        item: LessonDetailItem,
        holder: LessonViewHolder
    ) {
        // The favourite, annotation and download views are updated only for logged-in users. The
        // next-lesson row and all click listeners below are set for every user.
        if (isLoggedUser) {

            // ratingIcon picks one of two drawables by whether lesson.rating is set.
            val isFavorite = lesson.rating != null

            contentView.ratingIcon.apply {
                setImageResource(if (isFavorite) 2131230981 else 2131230980)
            }
            if (favoriteState == FavoriteRequestState.LOADING) {
                contentView.loading.visibility = View.VISIBLE
            } else {
                contentView.loading.visibility = View.GONE
            }

            if (favoriteState == FavoriteRequestState.NORMAL) {
                contentView.imgAdd.visibility = View.VISIBLE
            } else contentView.imgAdd.visibility = View.GONE

            // Both states show checkAnimation. INITIAL_FAVORITE sets its progress to 1f. FAVORITE
            // sets 0f, attaches a FavoriteAnimatorListener tied to this adapter, and plays it.
            if (favoriteState == FavoriteRequestState.INITIAL_FAVORITE
                || favoriteState == FavoriteRequestState.FAVORITE
            ) {

                contentView.checkAnimation.visibility = View.VISIBLE

                if (favoriteState == FavoriteRequestState.INITIAL_FAVORITE) {
                    contentView.checkAnimation.progress = 1f
                } else {
                    contentView.checkAnimation.progress = 0f
                    contentView.checkAnimation.addAnimatorListener(
                        FavoriteAnimatorListener(adapter = this@LessonDetailAdapter)
                    )
                    contentView.checkAnimation.playAnimation()
                }
            } else {
                contentView.checkAnimation.visibility = View.GONE
            }

            val isAnnotated = lesson.annotation != null

            contentView.annotationIcon.apply {
                setImageResource(if (isAnnotated) 2131231007 else 2131231006)
            }

            contentView.btDownload.visibility =
                if (isDownloadAvailable(item)
                ) View.VISIBLE else View.GONE
            // downloadProgress and imgDownload use opposite results of the same test, so exactly
            // one of the two is visible.
            contentView.downloadProgress.visibility =
                if (LessonViewHolder.isDownloadActive(item)) View.VISIBLE else View.GONE
            contentView.imgDownload.visibility =
                if (LessonViewHolder.isDownloadActive(item)) View.GONE else View.VISIBLE
        }
        llNextLesson.apply {
            // A missing next_lesson_id counts as -1, so the row shows only for a positive id and a
            // logged-in user; an id of 0 hides it.
            val hasNextLesson = (lesson.next_lesson_id ?: -1) > 0
            visibility = if (hasNextLesson && sessionManager.isLoggedIn()) View.VISIBLE else View.GONE
        }
        // Listeners are created on every bind so that they capture this row's lesson, item and
        // holder. The three LessonClickListener instances for next lesson, materials and rate
        // differ only in their last argument.
        llNextLesson.setOnClickListener(
            LessonClickListener(
                lesson,
                holder,
                0
            )
        )
        contentView.btDownload.setOnClickListener(
            ClickListener(
                item,
                0,
                lesson,
                holder
            )
        )
        contentView.btNotebook.setOnClickListener(
            ClickDispatcher(
                holder,
                6
            )
        )
        contentView.btFinish.setOnClickListener(
            ClickListener(
                lesson,
                holder,
                holder.adapter
            )
        )
        contentView.btAddToMyList.setOnClickListener(
            ClickListener(
                item,
                2,
                holder.adapter,
                holder
            )
        )
        contentView.btMaterials.setOnClickListener(
            LessonClickListener(
                lesson,
                holder,
                1
            )
        )
        contentView.btRate.setOnClickListener(
            LessonClickListener(
                lesson,
                holder,
                2
            )
        )
    }

    /**
     * A null lesson or null action list leaves the list empty, and then aiActionsView is
     * hidden.
     */
    private fun CardItemBinding.handleAiActions(lesson: Lesson?) {
        // Stays empty unless the loop below assigns the lesson's whole list.
        var aiActions: List<AiAction> = ArrayList()
        lesson?.aiActions?.let { actions ->
            for (action in actions) {
                // Any summary or quiz action exposes the whole action list
                if (action.actionType == ActionType.SUMMARY || action.actionType == ActionType.QUIZ) {
                    aiActions = actions
                }
            }
        }
        // Hidden first because rows are recycled. For example, actions [QUIZ, another type] show
        // both buttons, while a list with no SUMMARY or QUIZ keeps the view hidden.
        aiActionsView.visibility = View.GONE
        if (aiActions.any()) {
            aiActionsView.apply {
                visibility = View.VISIBLE
                // Drops the previous row's composition before the buttons for this lesson are set.
                disposeComposition()
                setContent {
                    AiActionsButtons(
                        aiActions = aiActions,
                        itemListener = listener
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        // Passing this adapter lets the holder reach accessManager and sessionManager, which
        // onBindViewHolder reads through holder.adapter.
        return LessonViewHolder(this, listener, binding)
    }
}
