package app.tagviews

/**
 * The binding of a community tag's row (layout item_community_tag).
 */
typealias TagItemBinding = com.garreno.app.databinding.ItemCommunityTagBinding
