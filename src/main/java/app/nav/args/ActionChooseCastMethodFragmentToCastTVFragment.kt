/*
 * Describes one navigation action that carries an optional lesson, an optional post and a flag.
 * The navigation component reads actionId to pick the target and reads arguments to fill that
 * target's Bundle.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import java.io.Serializable

data class ActionChooseCastMethodFragmentToCastTVFragment(
    val lesson: Lesson?,
    val post: Post?,
    val isToUpdateConnectionCode: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = 2131361859

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each model is stored as Parcelable or as Serializable, whichever its class
            // implements, checked at run time. If it implements neither, no entry is written and
            // the receiver sees the key as absent. A null lesson or post is still written under
            // its key.
            if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
                result.putParcelable("lesson", this.lesson as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                result.putSerializable("lesson", this.lesson as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Post::class.java)) {
                result.putParcelable("post", this.post as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Post::class.java)) {
                result.putSerializable("post", this.post as Serializable?)
            }
            result.putBoolean("isToUpdateConnectionCode", this.isToUpdateConnectionCode)
            return result
        }
}
