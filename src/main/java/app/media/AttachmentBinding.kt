package app.media

import android.view.View
import android.widget.TextView

/**
 * Binding of a lesson attachment's row (layout item_attachment); [kind] is the merged binding's
 * tag, unused.
 */
class AttachmentBinding(kind: Int, @JvmField val root: View, @JvmField val titleText: TextView)
