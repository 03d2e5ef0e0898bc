/*
 * Holds the rules screen's state, starting from the defaults of GamificationRulesState, and starts
 * loading on load().
 */
package br.com.alvebex.gamification.rules.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ApiRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The gamification rules screen: loads the rules from the backend.
 */
class GamificationRulesViewModel(val repository: ApiRepository) : ViewModel() {

    val state = MutableStateFlow(GamificationRulesState())

    fun load() {
        // Runs in viewModelScope, which cancels it when the view model is cleared; each call
        // starts another load.
        viewModelScope.launch { loadGamificationRules() }
    }
}
