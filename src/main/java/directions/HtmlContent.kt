package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R

/**
 * Shows [content], a page address, inside the app.
 */
data class HtmlContent(val content: String) : NavDirections {
    override val actionId: Int
        get() = R.id.webviewFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("url", content) }
}
