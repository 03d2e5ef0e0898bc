// Stand-in for media3's Timeline.Window (an invented name): the item it shows.
package player

class TimelineWindow {
    var mediaItem: MediaItem = MediaItem("")
}
