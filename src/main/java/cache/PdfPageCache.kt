package cache

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray

/**
 * Pages of [renderer] drawn as bitmaps [width] pixels wide (height in the page's proportion).
 * The pages adapter keeps the pages near the one shown in [pages] and records that page in
 * [currentPosition].
 */
class PdfPageCache(val renderer: PdfRenderer, val config: Bitmap.Config, val width: Int) {
    val pages = SparseArray<Bitmap>()
    var currentPosition = 0

    /** Draws page [index]; null when it is out of range. */
    fun renderPage(index: Int): Bitmap? {
        if (index < 0 || index >= renderer.pageCount) {
            return null
        }
        renderer.openPage(index).use { page ->
            val height = (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, config)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        }
    }
}
