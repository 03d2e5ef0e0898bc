// Stand-in for media3-session's MediaController as the rewritten code reaches it: the players build it
// inline (context, session token, hints, listener, looper, holder future, bitmap loader) and use it as
// a Player; its holder hands it over (deliver); a session's connect request (connect, nothing done) and its timeline; D = setPlayWhenReady; release/releaseFuture =
// MediaController.releaseFuture; controller tasks reach its handler and listener. It plays through a
// real media3 MediaController it wraps.
package pdf.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.ControllerAccess
import androidx.media3.session.MediaController
import java.util.concurrent.Future
import session.ControllerFuture
import session.SessionToken

open class ConnectionSink private constructor(val controller: MediaController) : ForwardingPlayer(controller) {

    constructor(
        context: Context,
        token: SessionToken,
        connectionHints: Bundle,
        listener: PlayerListener,
        looper: Looper,
        future: ControllerFuture,
        bitmapLoader: BitmapLoader?
    ) : this(ControllerAccess.newController(context, token.token, connectionHints, looper, future::onAccepted, future::onRejected, bitmapLoader))

    @JvmField
    var applicationHandler: Handler = Handler(controller.applicationLooper)

    @JvmField
    var listener: ControllerListener = object : ControllerListener {}

    open fun deliver(holder: ConnectionHolder) {
    }

    open fun connect(request: session.ConnectionRequest) {
    }

    fun getTimeline(): androidx.media3.common.Timeline = currentTimeline

    open fun D(playWhenReady: Boolean) {
        setPlayWhenReady(playWhenReady)
    }

    fun isConnected(): Boolean = controller.isConnected

    /** Playback was set up (not idle). */
    val isPrepared: Boolean
        get() = playbackState != Player.STATE_IDLE

    fun currentQueueItem(): MediaItem? = currentMediaItem

    fun resume() = play()

    /** A controller does not see the player's audio session. */
    fun getSessionId(): Int? = null

    override fun seekTo(media: Int, pos: Long) = super.seekTo(media, pos)

    companion object {
        @JvmStatic
        fun release(future: Future<*>) = releaseFuture(future)

        /** Releases the controller once connected, or cancels the connection. */
        @JvmStatic
        fun releaseFuture(future: Future<*>) {
            if (future.cancel(true)) return
            try {
                (future.get() as ConnectionSink?)?.controller?.release()
            } catch (e: Exception) {
            }
        }
    }
}
