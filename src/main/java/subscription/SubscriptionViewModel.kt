package subscription

import androidx.lifecycle.ViewModel

/**
 * The subscription offer's state.
 */
class SubscriptionViewModel : ViewModel()
