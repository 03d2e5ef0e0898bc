package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The in-app browser's arguments: the page to show and whether it is an HTML lesson (back then
 * returns to the lesson).
 */
data class WebviewArgs(
    val url: String = "",
    val isHtmlLesson: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebviewArgs =
            WebviewArgs(bundle.getString("url") ?: "", bundle.getBoolean("isHtmlLesson", false))
    }
}
