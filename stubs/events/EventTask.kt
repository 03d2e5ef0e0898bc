// Stand-in for media3's analytics listener event (an invented name): the video input format change it
// carries; nothing here listens.
package events

class EventTask(val token: Any?, val format: androidx.media3.common.b_2, val details: player.EventDetails, val kind: Int)
