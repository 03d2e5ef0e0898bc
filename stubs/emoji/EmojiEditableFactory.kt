// Stand-in for emoji2's EmojiEditableFactory (an invented name): the platform's editables; the shared instance,
// its lock and the watcher class are set by their user.
package emoji

import android.text.Editable

class EmojiEditableFactory : Editable.Factory() {
    companion object {
        @JvmField
        var instance: Editable.Factory? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
