/*
 * Reads the edit-notebook screen's arguments from a Bundle and gives each missing key a default: a
 * null note, false for fromLessonDetail and -1 for the lesson id.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garreno.persistence.model.Note
import java.io.Serializable

data class EditNotebookFragmentArgs(
    val note: Note?,
    val fromLessonDetail: Boolean,
    val lessonId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditNotebookFragmentArgs {
            bundle.classLoader = EditNotebookFragmentArgs::class.java.classLoader
            val __note : Note?
            if (bundle.containsKey("Note")) {
                if (!Parcelable::class.java.isAssignableFrom(Note::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Note::class.java)) {
                    throw UnsupportedOperationException(Note::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __note = bundle.get("Note") as Note?
            } else {
                __note = null
            }
            val __fromLessonDetail : Boolean
            if (bundle.containsKey("fromLessonDetail")) {
                __fromLessonDetail = bundle.getBoolean("fromLessonDetail")
            } else {
                __fromLessonDetail = false
            }
            val __lessonId : Int
            if (bundle.containsKey("lesson_id")) {
                __lessonId = bundle.getInt("lesson_id")
            } else {
                // -1 marks that no lesson id was passed. For example, a bundle holding only
                // fromLessonDetail=true yields (null, true, -1).
                __lessonId = -1
            }
            return EditNotebookFragmentArgs(__note, __fromLessonDetail, __lessonId)
        }
    }
}
