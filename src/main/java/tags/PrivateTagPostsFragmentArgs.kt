package tags

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garreno.persistence.model.CommunityTag

/**
 * The tag screen's arguments: the tag ("openedTag"), whether to say the story it was opened from has
 * expired ("showExpiredStoryMessage") and where it was opened from ("entryPoint").
 */
data class PrivateTagPostsFragmentArgs(
    val openedTag: CommunityTag,
    val showExpiredStoryMessage: Boolean = false,
    val entryPoint: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivateTagPostsFragmentArgs {
            bundle.classLoader = PrivateTagPostsFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return PrivateTagPostsFragmentArgs(
                bundle.getSerializable("openedTag") as CommunityTag,
                bundle.getBoolean("showExpiredStoryMessage", false),
                bundle.getString("entryPoint"),
            )
        }
    }
}
