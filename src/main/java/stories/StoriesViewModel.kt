package stories

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.SupplementaryApiRepository

/**
 * The stories' state.
 */
class StoriesViewModel(val repository: SupplementaryApiRepository) : ViewModel()
