// Stand-in for media3's ListenerSet.IterationFinishedEvent (an invented name).
package util

import player.EventFlags

interface IterationFinishedEvent {
    fun onIterationFinished(o: Any?, events: EventFlags)
}
