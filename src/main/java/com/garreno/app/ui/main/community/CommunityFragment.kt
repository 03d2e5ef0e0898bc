package com.garreno.app.ui.main.community

/**
 * Community tab: the posts feed.
 */
class CommunityFragment : BaseCommunityFragment() {

    /** The feed's rows: the header, when there is one, then the posts. */
    val feedAdapter: FeedAdapter?
        get() = getPostsAdapter()

    /** The row shown above the posts, once the screen has one. */
    var feedHeader: Any? = null
}
