/*
 * Shows one PDF page per item and takes the item count from the renderer. Binding takes the page's
 * bitmap from pageCache, or renders it if it is missing. It then moves a window of pre-rendered
 * neighbour pages, using pageCache.currentPosition as the previous centre. Each new holder's image
 * gets a PdfPageTouchListener tied to this adapter and the parent.
 */
package pdfreader

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cache.PdfPageCache
import com.ortiz.touchview.TouchImageView
import databinding.ViewPdfPageBinding

class PdfPagesAdapter : RecyclerView.Adapter<PdfPageViewHolder>() {
    /**
     * Must be assigned before the pager asks for the item count, or getItemCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderer: PdfRenderer
    var fragment: Fragment? = null
    var pageCache: PdfPageCache? = null
    override fun getItemCount(): Int {
        return renderer.pageCount
    }
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        // pageCache must be set before any bind, or the !! throws.
        val cache = pageCache!!
        val cached = (cache.pages as SparseArray<Any?>).get(position)
        val bitmap = (cached ?: cache.renderPage(position)) as Bitmap?
        val imageView = holder.binding.source as TouchImageView
        imageView.setImageBitmap(bitmap)
        // A recycled view would otherwise keep the previous page's zoom.
        imageView.resetZoom()

        // Keep the pages within two of this one rendered and drop those that fell out of that window.
        val holderCache = holder.adapter.pageCache!!
        val range = (position - 2)..(position + 2)
        val current = holderCache.currentPosition
        // For example, going from current 5 to position 6, the old window is 3..7 and the new one
        // is 4..8, so only page 3 is evicted.
        val stale = ((current - 2)..(current + 2)).filter { it !in range }
        val pages = holderCache.pages as SparseArray<Any?>
        for (index in stale) {
            if (pages.get(index) as Bitmap? != null) {
                pages.remove(index)
            }
        }
        for (index in range) {
            // This skips the bound page, indices outside 0 until pageCount, and keys already
            // present, so no page is rendered twice.
            if (index != position && index >= 0 && index < renderer.pageCount && pages.indexOfKey(index) < 0) {
                pages.append(index, holderCache.renderPage(index))
            }
        }
        // The new position is stored so the next bind knows which window to evict.
        holderCache.currentPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558813, parent, false)
            ?: throw NullPointerException("rootView")
        val rootView = view as TouchImageView
        // The same inflated view serves as both the binding's root and its source.
        val binding = ViewPdfPageBinding(0, rootView, rootView)
        val imgView = rootView.findViewById<TouchImageView>(2131362836)
        imgView.setOnTouchListener(PdfPageTouchListener(this,imgView,parent))
        return PdfPageViewHolder(this,binding)
    }
}
