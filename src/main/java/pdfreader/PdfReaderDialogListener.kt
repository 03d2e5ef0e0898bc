package pdfreader

import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import util.requireActivityResult

/**
 * action 0 only pops the reader. Any other value first clears all downloads and posts an "unauthorized"
 * result.
 */
class PdfReaderDialogListener(
    private val fragment: PDFReaderFragment,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val readerFragment = fragment
                readerFragment.navController().popBackStack()
            }

            else -> {
                val readerFragment = fragment
                (readerFragment.requireActivity() as MainActivity).clearAllDownloads()
                // The result goes out under "request_key_pdf_reader" while the fragment is still
                // in use, before the pop.
                requireActivityResult(
                    bundleOf("unauthorized" to true),
                    readerFragment,
                    "request_key_pdf_reader"
                )
                readerFragment.navController().popBackStack()
            }

        }
    }
}
