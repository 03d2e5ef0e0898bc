package app.task

/**
 * The screen that hosts a lesson's player, as the player reaches it.
 */
interface MediaInterface {
    fun showLessons()

    fun prev()

    fun next()

    /** The part watched in percent and the position in seconds; [finished] when playback ended. */
    fun saveProgress(percent: Int, seconds: Int, finished: Boolean)
}
