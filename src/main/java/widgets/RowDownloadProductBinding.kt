package widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * Binding of a product's row in the downloads (layout item_download_product); [kind] is the merged
 * binding's tag, unused.
 */
class RowDownloadProductBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val infoText: TextView,
    @JvmField val productImg: ImageView,
    @JvmField val productName: TextView,
    @JvmField val separator: View,
    kind: Int,
)
