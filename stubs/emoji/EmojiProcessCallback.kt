// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (an invented name).
package emoji

interface EmojiProcessCallback {
    fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiInfo): Boolean

    fun getResult(): Any?
}
