package castutils

import android.content.Context
import cast.CastHelper
import com.garreno.app.utils.cast.CastPlayStatus
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.google.android.gms.cast.framework.CastContext

/**
 * Starts playing a lesson or a post on the connected cast receiver (CastHelper.play under the name
 * the cast dialog uses).
 */
object CastLauncher {
    fun startCasting(castContext: CastContext, context: Context, lesson: Lesson?, post: Post?, token: String?): CastPlayStatus? =
        CastHelper.play(castContext, context, lesson, post, token)
}
