// Stand-in for emoji2's EmojiTextWatcher (an invented name): emoji processing is library-internal, so it changes
// no text.
package emoji

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EmojiTextWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
