// Stand-in for a PSPDFKit share target (an invented name): its icon and label.
package share

import android.graphics.drawable.Drawable

class ShareTarget(val icon: Drawable?, val label: String)
