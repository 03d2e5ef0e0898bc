// Stand-in for androidx.core's PaintCompat (an invented name): the platform's glyph check.
package paint

import android.graphics.Paint

object PaintChecks {
    fun hasGlyph(paint: Paint, text: String): Boolean = paint.hasGlyph(text)
}
