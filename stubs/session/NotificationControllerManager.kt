// Stand-in for media3-session's MediaNotificationManager: its controllers by session, its service
// and main executor.
package session

import java.util.concurrent.Executor

open class NotificationControllerManager(@JvmField val service: PlaybackService, @JvmField val mainExecutor: Executor) {
    @JvmField
    val controllerMap: MutableMap<SessionEntry, ControllerFuture> = HashMap()
}
