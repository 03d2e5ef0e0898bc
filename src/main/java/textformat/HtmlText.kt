package textformat

import android.text.Spanned
import app.callbacks2.ApiHelper

/** [html] as styled text, block elements separated by single line breaks. */
fun fromHtmlFull(html: String): Spanned = ApiHelper.fromHtmlFull(html)
