// Stand-in for emoji2's DefaultGlyphChecker (an invented name): its paint and the shared per-thread builder.
package emoji

import android.text.TextPaint

class PaintGlyphTester : GlyphTester {
    val textPaint = TextPaint()

    companion object {
        @JvmField
        val STRING_BUILDER = ThreadLocal<StringBuilder>()
    }
}
