package dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A dialog button action on behalf of a fragment. Kind 1 leaves the fragment's screen (the PDF
 * reader's "unauthorized" dialog); any other kind only closes the dialog.
 */
class FragmentDialogAction(val fragment: Fragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 1) {
            fragment.findNavController().popBackStack()
        }
    }
}
