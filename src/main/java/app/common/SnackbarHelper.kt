/*
 * Resolves backgroundColor and textColor as colour resource ids through the anchor's context,
 * paints snackbarView and the snackbar text with them, then shows the snackbar; anchor is used
 * only for that context.
 */
package app.common

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Colours a snackbar made on [anchor] and shows it.
 */
object SnackbarHelper {
    fun styleAndShow(anchor: View, backgroundColor: Int, snackbarView: View, textColor: Int, snackbar: Snackbar) {
        snackbarView.setBackgroundColor(ContextCompat.getColor(anchor.context, backgroundColor))
        snackbar.setTextColor(ContextCompat.getColor(anchor.context, textColor))
        snackbar.show()
    }
}
