package community

/**
 * The community's tag list, as the tap's end action names it.
 */
typealias CommunityTagAdapter = app.tags.TagAdapter
