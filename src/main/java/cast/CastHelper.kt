package cast

import android.content.Context
import com.garreno.app.utils.cast.CastPlayStatus
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import org.json.JSONObject

/**
 * Whether a cast session is connected now.
 */
fun isCastConnected(castContext: CastContext): Boolean =
    castContext.sessionManager.currentCastSession?.isConnected == true

/**
 * Plays lessons and posts on the connected cast receiver.
 */
object CastHelper {

    fun isConnected(castContext: CastContext): Boolean = isCastConnected(castContext)

    fun stopCasting(castContext: CastContext) {
        castContext.sessionManager.endCurrentSession(true)
    }

    /**
     * Loads the lesson's video, or else the post's, on the receiver. The user's token goes with
     * it in the custom data, for the receiver to fetch protected media.
     */
    fun play(castContext: CastContext, context: Context, lesson: Lesson?, post: Post?, token: String?): CastPlayStatus {
        val session = castContext.sessionManager.currentCastSession
        val client = session?.remoteMediaClient
        if (session == null || !session.isConnected || client == null) return CastPlayStatus.NOT_CONNECTED
        val videoId = lesson?.video_id ?: post?.video_id
        val contentUrl = lesson?.file ?: videoId ?: return CastPlayStatus.NO_MEDIA
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, lesson?.name ?: post?.desc ?: context.packageName)
        val customData = JSONObject()
            .put("video_id", videoId)
            .put("video_host", lesson?.videoHost ?: post?.video_host)
            .put("token", token)
        val media = MediaInfo.Builder(contentUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(metadata)
            .setCustomData(customData)
            .build()
        client.load(MediaLoadRequestData.Builder().setMediaInfo(media).setAutoplay(true).build())
        return CastPlayStatus.SUCCESS
    }
}
