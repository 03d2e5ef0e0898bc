/*
 * Registers the gamification rules view model with Koin, which resolves its repository from the
 * graph.
 */
package br.com.alvebex.gamification.di

import br.com.alvebex.gamification.rules.viewModel.GamificationRulesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val gamificationModule =
    module {
        viewModel { GamificationRulesViewModel(get()) }
    }
