package app.player

/**
 * An event of the app's player, passed on to whoever observes playback.
 */
sealed class PlayerEvent
