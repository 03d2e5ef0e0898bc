package dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Plain message dialogs.
 */
object DialogUtils {

    /** A message with one button that closes it. */
    fun showDialog(context: Context, title: String, message: String, positive: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive, null)
            .show()
    }

    /** A question: [negative] closes it, [positive] runs [onPositive]. */
    fun showDialog(context: Context, title: String, message: String, negative: String, positive: String, onPositive: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negative, null)
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .show()
    }
}
