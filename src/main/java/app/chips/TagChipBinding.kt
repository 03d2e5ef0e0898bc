package app.chips

/**
 * The binding of a tag filter chip (layout item_tag_chip).
 */
typealias TagChipBinding = com.garreno.app.databinding.ItemTagChipBinding
