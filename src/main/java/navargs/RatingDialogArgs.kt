package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garreno.persistence.model.Lesson

/**
 * The rating dialog's arguments: the lesson rated and whether the rating is forced (then the
 * dialog can't be cancelled).
 */
data class RatingDialogArgs(
    val isForceRating: Boolean = false,
    val lesson: Lesson? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isForceRating", isForceRating)
        putSerializable("lesson", lesson)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingDialogArgs {
            bundle.classLoader = RatingDialogArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return RatingDialogArgs(
                bundle.getBoolean("isForceRating", false),
                bundle.getSerializable("lesson") as Lesson?
            )
        }
    }
}
