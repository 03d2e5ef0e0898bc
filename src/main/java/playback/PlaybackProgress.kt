package playback

/** The clip player's progress, as the player factory names it. */
typealias PlaybackProgress = media.MediaProgress
