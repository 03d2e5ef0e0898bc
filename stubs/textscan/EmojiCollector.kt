// Stand-in for emoji2's EmojiProcessor.MarkExclusionCallback (an invented name): it marks nothing here.
package textscan

import emoji.EmojiInfo
import emoji.EmojiProcessCallback

class EmojiCollector(val text: String, val kind: Int) : EmojiProcessCallback {
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiInfo): Boolean = true

    override fun getResult(): Any? = null
}
