package app.ui.dispatch2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garreno.persistence.model.Lesson

/**
 * The quiz's argument: the quiz lesson ("lesson"), with its questions when it is an AI quiz.
 */
data class QuizFragmentArgs(val lesson: Lesson? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            bundle.classLoader = QuizFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return QuizFragmentArgs(bundle.getSerializable("lesson") as Lesson?)
        }
    }
}
