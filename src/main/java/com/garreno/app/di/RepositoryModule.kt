package com.garreno.app.di

import account.AccessManager
import coil.ImageLoader
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.ResponseCache
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import session.SessionManager
import session.UserSession
import storage.SessionStore

/**
 * The session, the local store and the repositories over the network module's services.
 */
val repositoryModule = module {
    single { SessionStore(androidContext(), get()) }
    single { SessionManager(get()) }
    single { UserSession(get()) }
    single { AccessManager(get()) }
    single { ResponseCache(androidContext(), get()) }
    single<ImageLoader> { coil.ImageLoader(androidContext()) }
    single(definition = ApiRepositoryDefinition)
    single(definition = CombinedApiRepositoryDefinition)
    single(definition = SupplementaryApiRepositoryDefinition)
    single(definition = TransferRepositoryDefinition)
    single { ProductsRepository(get(), get(), get()) }
}
