// Stand-in for emoji2's EmojiCompat.SpanFactory (an invented name): a marker type only.
package spans

interface SpanFactory
