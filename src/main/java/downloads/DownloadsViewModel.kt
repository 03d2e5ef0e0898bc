package downloads

import androidx.lifecycle.ViewModel

/**
 * The downloads' state.
 */
class DownloadsViewModel : ViewModel()
