// Stand-in for emoji2's EmojiTextViewHelper.HelperInternal19 (an invented name): holds its view.
package app.widget

import android.widget.TextView

class TextViewHelper(val textView: TextView)
