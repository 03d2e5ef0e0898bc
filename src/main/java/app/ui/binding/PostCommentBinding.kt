package app.ui.binding

/**
 * The binding of a comment's row (layout item_post_comment).
 */
typealias PostCommentBinding = com.garreno.app.databinding.ItemPostCommentBinding
