package media

/**
 * Where playback is: the position in milliseconds and the share of the duration played, 0 to 100.
 */
data class MediaProgress(val position: Long, val percent: Int)
