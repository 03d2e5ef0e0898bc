package ui

/**
 * The binding of a product's row (layout product_item).
 */
typealias ProductItemBinding = com.garreno.app.databinding.ProductItemBinding
