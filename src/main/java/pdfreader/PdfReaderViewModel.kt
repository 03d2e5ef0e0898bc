package pdfreader

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.TransferRepository
import session.SessionManager

/**
 * The PDF reader's state.
 */
class PdfReaderViewModel(
    val transferRepository: TransferRepository,
    val repository: ApiRepository,
    val sessionManager: SessionManager,
) : ViewModel()
