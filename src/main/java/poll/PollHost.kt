package poll

/**
 * Told which row of a post's poll was clicked.
 */
interface PollHost {
    fun onItemClick(position: Int)
}
