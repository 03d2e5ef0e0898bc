package profile

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.repository.TransferRepository
import session.SessionManager

/**
 * The profile tab's state.
 */
class ProfileViewModel(
    val repository: ApiRepository,
    val sessionManager: SessionManager,
    val transferRepository: TransferRepository,
) : ViewModel()
