package com.garreno.app.ui.main.community

/**
 * Community tab: the posts feed.
 */
class CommunityFragment : BaseCommunityFragment()
