/*
 * Loads the gamification rules into state: sets isLoading, calls the API, then stores the body and
 * the success or error flags.
 */
package br.com.alvebex.gamification.rules.viewModel

import kotlinx.coroutines.flow.update

suspend fun GamificationRulesViewModel.loadGamificationRules() {
    state.update {
        it.copy(
            isLoading = true
        )
    }
    // An exception gives a null response, so rules stay null and isError becomes true.
    val response = runCatching { repository.api.getGamificationRules() }.getOrNull()
    state.update {
        it.copy(
            rules = response?.body(),
            isLoading = false,
            isSuccessful = response?.isSuccessful == true,
            isError = response?.isSuccessful != true
        )
    }
}
