// Stand-in for emoji2's EmojiSpan (an invented name): a span marking an emoji.
package emoji

open class EmojiMarkSpan
