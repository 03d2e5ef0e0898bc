/*
 * Rebuilds the optional lesson and post arguments of a destination from a Bundle. A missing key
 * yields null rather than an error.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import java.io.Serializable

data class ChooseCastMethodFragmentArgs(
    val lesson: Lesson?,
    val post: Post?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseCastMethodFragmentArgs {
            // The class loader is set before any read so that custom Parcelable classes in the
            // bundle are unmarshalled with this class's loader.
            bundle.classLoader = ChooseCastMethodFragmentArgs::class.java.classLoader
            val __lesson : Lesson?
            if (bundle.containsKey("lesson")) {
                // The interface check runs only when the key is present. If Lesson implements
                // neither Parcelable nor Serializable, the read throws
                // UnsupportedOperationException instead of returning. A present key holding null
                // still gives null, and the post below follows the same rules.
                if (!Parcelable::class.java.isAssignableFrom(Lesson::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
                    throw UnsupportedOperationException(Lesson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __lesson = bundle.get("lesson") as Lesson?
            } else {
                __lesson = null
            }
            val __post : Post?
            if (bundle.containsKey("post")) {
                if (!Parcelable::class.java.isAssignableFrom(Post::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Post::class.java)) {
                    throw UnsupportedOperationException(Post::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __post = bundle.get("post") as Post?
            } else {
                __post = null
            }
            return ChooseCastMethodFragmentArgs(__lesson, __post)
        }
    }
}
