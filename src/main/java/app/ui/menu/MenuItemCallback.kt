package app.ui.menu

/**
 * The menu lists' diff callback (type 2: notifications) under the name the notifications list uses.
 */
typealias MenuItemCallback = ItemDiffCallback
