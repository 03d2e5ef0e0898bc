// Stand-in for a media3-session PlayerInfo-like holder (an invented name): the current position's index.
package pdf.ui

class PlaybackSnapshot(val current: Position) {
    class Position(val index: Int)
}
