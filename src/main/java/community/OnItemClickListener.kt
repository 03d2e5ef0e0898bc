package community

/**
 * The poll rows' click listener, named PollHost where the poll list is built.
 */
typealias OnItemClickListener = poll.PollHost
