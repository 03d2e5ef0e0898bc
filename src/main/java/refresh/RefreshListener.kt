package refresh

/**
 * A screen that reloads its community feed on request (MultiCallback forwards to it).
 */
interface RefreshListener {
    fun onCommunityRefresh()
}
