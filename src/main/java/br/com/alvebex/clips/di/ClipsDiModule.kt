/*
 * Registers with Koin one shared ClipsRepository and a ClipsViewModel definition, each receiving a
 * dependency resolved by get().
 */
package br.com.alvebex.clips.di

import br.com.alvebex.clips.viewmodel.ClipsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.ClipsRepository

val clipsModule =
    module {
        single { ClipsRepository(get()) }
    }

val clipsViewModelModule =
    module {
        viewModel { ClipsViewModel(get()) }
    }
