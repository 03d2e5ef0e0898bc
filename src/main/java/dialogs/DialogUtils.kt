package dialogs

import android.content.Context
import android.content.DialogInterface
import com.garreno.app.R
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

    /** Asks whether the user is sure: cancel closes it, OK goes to [onOk]. */
    fun confirm(context: Context, onOk: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(context).setMessage(R.string.sure_sure)
            .setPositiveButton(R.string.ok, onOk).setNegativeButton(R.string.cancel, null).show()
    }
}
