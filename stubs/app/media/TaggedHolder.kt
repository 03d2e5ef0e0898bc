// app.media.TaggedHolder: R8 merged under this one name a nested view binding with RxJava and other
// library internals. Here: the nested-binding role, a type the screen bindings hold; and emoji2's
// EmojiEditTextHelper.HelperInternal19, which holds its EditText (app/shared/TaggedWrapper).
package app.media

import android.widget.EditText

class TaggedHolder {
    val editText: EditText?

    constructor() {
        editText = null
    }

    constructor(editText: EditText) {
        this.editText = editText
    }
}
