package community

/**
 * The community's tag filter chips, as the tap's end action names them.
 */
typealias CommunityTagListener = app.tags.TagFilterAdapter
