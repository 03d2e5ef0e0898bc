// Stand-in for a PSPDFKit sharing-menu item (an invented name): its target, icon and label.
package sharing

import android.graphics.drawable.Drawable
import share.ShareTarget

class SharingMenuItem(val shareTarget: ShareTarget, val icon: Drawable?, val label: String)
