/*
 * Routes a dialog button press to the fragment that showed the dialog, using an integer type fixed
 * at construction. Types 0 to 3 call a delete action on that fragment's view model. Type 4 handles
 * the annotation creator name dialog, and any other value treats the fragment as the post detail
 * screen. The fragment is cast without a check, so a type that does not match the fragment's class
 * throws ClassCastException.
 */
package app.ui.callbacks

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.quiz.QuizFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import com.garreno.app.ui.stories.preview.StoriesPreviewFragment
import com.pspdfkit.internal.mg
import com.pspdfkit.ui.AnnotationCreatorInputDialogFragment

class DialogButtonClickListener(val fragment: Fragment, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only type 4 looks at which button was pressed. Every other type acts on any button this
        // listener is attached to.
        when(type){
            0->{
                val fra = fragment as EditNotebookFragment
                 fra.viewModel.deleteNote()
            }
            1->{
                val fra = fragment as LessonDetailFragment
                // Copies the pending comment with the lesson's id as postId and hands it to the
                // view model. If no comment is pending, nothing happens.
                fra.warnDeleteComment.value?.copy(postId = fra.lesson.id)?.let {
                    fra.lessonDetailViewModel.deletePostComment.value = it
                }
            }
            2->{
                val fra = fragment as StoriesPreviewFragment
                    fra.viewModel.deleteStoryItem()
            }
            3->{
                val fra = fragment as QuizFragment
                    fra.viewModel.deleteImage()
            }
            4 -> {
                val fra = fragment as AnnotationCreatorInputDialogFragment
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // On the positive button the typed name is saved under
                        // pref_annotation_creator_name, passed to w's onAnnotationCreatorSet if w
                        // is set, and an event is logged. Buttons other than positive and negative
                        // do nothing.
                        val creatorName =  fra.u.text.toString()
                        v9.a_2.a(fra.context).a.a().putString("pref_annotation_creator_name", creatorName).apply()
                        fra.w?.onAnnotationCreatorSet(creatorName)
                        mg.c().a("set_annotation_creator").a()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        fra.w?.onAbort()
                        mg.c().a("cancel_annotation_creator_dialog").a()
                    }
                }
            }
            else -> {
                val fra = fragment as PostDetailFragmentV2
                // Same as type 1, but postId comes from postDetail and may be null when postDetail
                // is unset.
                fra.warnDeleteComment.value?.copy(postId = fra.postDetail?.id)?.let {
                    fra.postDetailViewModel.deletePostComment.value = it
                }
            }
        }
    }

}
