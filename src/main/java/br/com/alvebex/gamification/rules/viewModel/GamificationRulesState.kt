package br.com.alvebex.gamification.rules.viewModel

import com.garreno.app.domain.ranking.model.GamificationRulesResponse

/**
 * What the rules screen shows. The loader writes rules, isSuccessful and isError; the screen reads
 * them as rulesResponse, isLoaded and hasError.
 */
data class GamificationRulesState(
    val isLoading: Boolean = false,
    val rules: GamificationRulesResponse? = null,
    val isSuccessful: Boolean = false,
    val isError: Boolean = false,
) {
    val rulesResponse: GamificationRulesResponse? get() = rules
    val isLoaded: Boolean get() = isSuccessful
    val hasError: Boolean get() = isError
}
