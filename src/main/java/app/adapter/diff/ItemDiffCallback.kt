/*
 * Supplies DiffUtil with the two comparisons a RecyclerView list needs, for many unrelated item
 * types through one callback. The kind given at construction selects, in both methods, which model
 * type both items are cast to and which fields are compared. areItemsTheSame decides whether two
 * items stand for the same row, mostly by id, and areContentsTheSame decides whether that row must
 * be rebound. Items are typed Any, so a list must only hold the model type its kind expects, or
 * the cast throws ClassCastException. Any kind outside the named constants is treated as a list of
 * Highlight items.
 */
package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.garreno.app.ui.main.certificates.model.Certificate
import com.garreno.app.ui.main.profile.model.ProfileMenuItem
import com.garreno.app.ui.stories.model.Stories
import com.garreno.persistence.model.Attachment
import com.garreno.persistence.model.BottomSheetDialogOption
import com.garreno.persistence.model.CommunityTag
import com.garreno.persistence.model.CustomButton
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.DownloadsByProduct
import com.garreno.persistence.model.Highlight
import com.garreno.persistence.model.HomeCategory
import com.garreno.persistence.model.HomeTag
import com.garreno.persistence.model.ItensRelated
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.LessonDetailItem
import com.garreno.persistence.model.Note
import com.garreno.persistence.model.PollResult
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.PostComment
import com.garreno.persistence.model.PostCommentsHeader
import com.garreno.persistence.model.Product
import com.garreno.persistence.model.Subscription
import com.garreno.persistence.model.User
import loading.LoadingItem

/**
 * kind is fixed for the life of the callback and must match the type of every item in the list;
 * the KIND constants are private, so callers pass the raw number, for example 6 for notes.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Returns whether two items are the same row; true lets DiffUtil keep the row in place and
     * then ask areContentsTheSame, while false makes it a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            KIND_CUSTOM_BUTTON -> (oldItem as CustomButton).title == (newItem as CustomButton).title
            KIND_PROFILE_MENU -> (oldItem as ProfileMenuItem).name == (newItem as ProfileMenuItem).name
            // Whole-object equality serves as identity here, so any change that equals detects
            // becomes a remove and insert rather than an in-place update.
            KIND_SUBSCRIPTION -> (oldItem as Subscription) == (newItem as Subscription)
            KIND_AV -> (oldItem as ItensRelated).name == (newItem as ItensRelated).name
            KIND_REPORT_LESSON -> (oldItem as BottomSheetDialogOption).id == (newItem as BottomSheetDialogOption).id
            KIND_REPORT_COMMENT -> (oldItem as BottomSheetDialogOption).id == (newItem as BottomSheetDialogOption).id
            KIND_NOTE -> (oldItem as Note).id == (newItem as Note).id
            KIND_ATTACHMENT -> (oldItem as Attachment).id == (newItem as Attachment).id
            KIND_STORIES -> (oldItem as Stories).id == (newItem as Stories).id
            // Because of the safe call, two items whose lesson is null on both sides compare equal
            // and count as the same row.
            KIND_LESSON_DETAIL -> (oldItem as LessonDetailItem).lesson?.id == (newItem as LessonDetailItem).lesson?.id
            // Headers are never matched, so on every new list the header is removed and inserted
            // again and its view is always rebuilt.
            KIND_LESSON_HEADER -> false
            KIND_LESSON_LINK -> (oldItem as LessonDetailItem).lesson?.id == (newItem as LessonDetailItem).lesson?.id
            KIND_CERTIFICATE -> (oldItem as Certificate).id == (newItem as Certificate).id
            KIND_LIST_COMMENT_BOTTOM_SHEET -> (oldItem as PostComment).id == (newItem as PostComment).id
            KIND_LIST_COMMENT_BOTTOM_SHEET_POLL_RESULT -> (oldItem as PollResult).id == (newItem as PollResult).id
            // The casts only check the type and throw if either item is not a header; any two
            // headers then count as the same row, so a single header keeps its place.
            KIND_LIST_COMMENT_BOTTOM_SHEET_HEADER -> {
                oldItem as PostCommentsHeader
                newItem as PostCommentsHeader
                true
            }
            // Ids are compared through their text, so two ids match whenever toString gives equal
            // strings.
            KIND_COMMENTS -> (oldItem as PostComment).id.toString() == (newItem as PostComment).id.toString()
            KIND_USER -> (oldItem as User).id == (newItem as User).id
            KIND_COMMUNITY_POST -> (oldItem as Post).id == (newItem as Post).id
            KIND_COMMUNITY_TAG -> (oldItem as CommunityTag).id == (newItem as CommunityTag).id
            // Any two loading placeholders match once the casts confirm both are LoadingItem, so
            // the placeholder row is kept rather than replaced.
            KIND_LOADING -> {
                oldItem as LoadingItem
                newItem as LoadingItem
                true
            }
            // Offline products match by product_id and offline lessons by lesson_id, so a
            // re-fetched object with the same id keeps its row.
            KIND_OFFLINE_CONTENT_PRODUCT -> (oldItem as DownloadsByProduct).product_id == (newItem as DownloadsByProduct).product_id
            KIND_OFFLINE_CONTENT_LESSON -> (oldItem as DownloadItem).lesson_id == (newItem as DownloadItem).lesson_id
            KIND_OFFLINE_CONTENT_LESSON_LINK -> (oldItem as Lesson).id == (newItem as Lesson).id
            KIND_HOME_CATEGORY -> (oldItem as HomeCategory).id == (newItem as HomeCategory).id
            KIND_HOME_LESSON -> (oldItem as Lesson).id == (newItem as Lesson).id
            KIND_HOME_TAG -> (oldItem as HomeTag).id == (newItem as HomeTag).id
            KIND_HOME_PRODUCT -> (oldItem as Product).id == (newItem as Product).id
            KIND_HOME_SELECTION_TAG -> (oldItem as HomeCategory).id == (newItem as HomeCategory).id
            // Any other kind compares note highlights
            else -> (oldItem as Highlight).id == (newItem as Highlight).id
        }
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame accepted; false makes it report a
     * change, so that row is rebound with the new item.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            KIND_CUSTOM_BUTTON -> (oldItem as CustomButton).title == (newItem as CustomButton).title
            KIND_PROFILE_MENU -> (oldItem as ProfileMenuItem).name == (newItem as ProfileMenuItem).name
            KIND_SUBSCRIPTION -> (oldItem as Subscription) == (newItem as Subscription)
            // Example: same name, with the description changed from one text to another, gives
            // true in areItemsTheSame but false here, so the row is rebound with the new
            // description.
            KIND_AV -> (oldItem as ItensRelated).name == (newItem as ItensRelated).name && oldItem.description == newItem.description
            KIND_REPORT_LESSON -> (oldItem as BottomSheetDialogOption) == (newItem as BottomSheetDialogOption)
            KIND_REPORT_COMMENT -> (oldItem as BottomSheetDialogOption) == (newItem as BottomSheetDialogOption)
            // Content is judged by ago alone; a note whose other fields change while ago stays
            // equal keeps its old view.
            KIND_NOTE -> (oldItem as Note).ago == (newItem as Note).ago
            KIND_ATTACHMENT -> (oldItem as Attachment) == (newItem as Attachment)
            KIND_STORIES -> (oldItem as Stories) == (newItem as Stories) && oldItem.viewed == newItem.viewed
            // Example: old and new both hold lesson 5, old lesson_seen false and new true;
            // areItemsTheSame gives true and this gives false, so only that row rebinds. A change
            // in download status, rating, annotation or description has the same effect.
            KIND_LESSON_DETAIL -> (oldItem as LessonDetailItem).downloadItem?.download_status == (newItem as LessonDetailItem).downloadItem?.download_status &&
                    oldItem.lesson?.lesson_seen == newItem.lesson?.lesson_seen &&
                    oldItem.lesson?.rating == newItem.lesson?.rating &&
                    oldItem.lesson?.annotation == newItem.lesson?.annotation &&
                    oldItem.lesson?.description == newItem.lesson?.description
            // DiffUtil does not reach this for headers, because areItemsTheSame already returns
            // false for them.
            KIND_LESSON_HEADER -> false
            // Lesson links rebind only when the download status differs, and this includes one
            // side having no downloadItem while the other has one with a non-null status.
            KIND_LESSON_LINK -> (oldItem as LessonDetailItem).downloadItem?.download_status == (newItem as LessonDetailItem).downloadItem?.download_status
            KIND_CERTIFICATE -> (oldItem as Certificate) == (newItem as Certificate)
            KIND_LIST_COMMENT_BOTTOM_SHEET -> (oldItem as PostComment) == (newItem as PostComment)
            KIND_LIST_COMMENT_BOTTOM_SHEET_POLL_RESULT -> (oldItem as PollResult) == (newItem as PollResult) && oldItem.id == newItem.id
            KIND_LIST_COMMENT_BOTTOM_SHEET_HEADER -> {
                oldItem as PostCommentsHeader
                newItem as PostCommentsHeader
                true
            }
            KIND_COMMENTS -> (oldItem as PostComment) == (newItem as PostComment)
            KIND_USER -> (oldItem as User) == (newItem as User)
            // A post rebinds when its comment count or its poll differs; changes to other fields
            // keep the old view.
            KIND_COMMUNITY_POST -> (oldItem as Post).comments_count == (newItem as Post).comments_count && oldItem.poll == newItem.poll
            // Tags rebind only when their selection flag flips, so toggling a tag updates just
            // that row.
            KIND_COMMUNITY_TAG -> (oldItem as CommunityTag).isSelected == (newItem as CommunityTag).isSelected
            KIND_LOADING -> {
                oldItem as LoadingItem
                newItem as LoadingItem
                true
            }
            KIND_OFFLINE_CONTENT_PRODUCT -> (oldItem as DownloadsByProduct) == (newItem as DownloadsByProduct)
            KIND_OFFLINE_CONTENT_LESSON -> (oldItem as DownloadItem) == (newItem as DownloadItem)
            KIND_OFFLINE_CONTENT_LESSON_LINK -> (oldItem as Lesson) == (newItem as Lesson)
            // Categories rebind when the title or short_desc changes; other fields are not
            // compared.
            KIND_HOME_CATEGORY -> (oldItem as HomeCategory).title == (newItem as HomeCategory).title && oldItem.short_desc == newItem.short_desc
            KIND_HOME_LESSON -> (oldItem as Lesson) == (newItem as Lesson)
            KIND_HOME_TAG -> (oldItem as HomeTag).isSelected == (newItem as HomeTag).isSelected
            KIND_HOME_PRODUCT -> (oldItem as Product) == (newItem as Product)
            // Selection tags share HomeCategory and its id identity with KIND_HOME_CATEGORY, but
            // here any difference that equals sees causes a rebind.
            KIND_HOME_SELECTION_TAG -> (oldItem as HomeCategory) == (newItem as HomeCategory)
            // Any other kind compares note highlights
            else -> (oldItem as Highlight) == (newItem as Highlight)
        }
    }

    /**
     * The values run from 0 to 28 without gaps, and each named kind appears once in both when
     * blocks; any other value, negative ones included, reaches the Highlight branch.
     */
    companion object {
        // Item kinds this callback can compare
        private const val KIND_CUSTOM_BUTTON = 0
        private const val KIND_PROFILE_MENU = 1
        private const val KIND_SUBSCRIPTION = 2
        private const val KIND_AV = 3
        /**
         * The report lesson and report comment kinds are compared in the same way, first by option
         * id and then by whole-option equality.
         */
        private const val KIND_REPORT_LESSON = 4
        private const val KIND_REPORT_COMMENT = 5
        private const val KIND_NOTE = 6
        private const val KIND_ATTACHMENT = 7
        private const val KIND_STORIES = 8
        private const val KIND_LESSON_DETAIL = 9
        private const val KIND_LESSON_HEADER = 10
        private const val KIND_LESSON_LINK = 11
        private const val KIND_CERTIFICATE = 12
        private const val KIND_LIST_COMMENT_BOTTOM_SHEET = 13
        private const val KIND_LIST_COMMENT_BOTTOM_SHEET_POLL_RESULT = 14
        private const val KIND_LIST_COMMENT_BOTTOM_SHEET_HEADER = 15
        private const val KIND_COMMENTS = 16
        private const val KIND_USER = 17
        private const val KIND_COMMUNITY_POST = 18
        private const val KIND_COMMUNITY_TAG = 19
        private const val KIND_LOADING = 20
        private const val KIND_OFFLINE_CONTENT_PRODUCT = 21
        private const val KIND_OFFLINE_CONTENT_LESSON = 22
        private const val KIND_OFFLINE_CONTENT_LESSON_LINK = 23
        private const val KIND_HOME_CATEGORY = 24
        private const val KIND_HOME_LESSON = 25
        private const val KIND_HOME_TAG = 26
        private const val KIND_HOME_PRODUCT = 27
        private const val KIND_HOME_SELECTION_TAG = 28
    }

}
