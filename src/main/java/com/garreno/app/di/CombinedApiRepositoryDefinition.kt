package com.garreno.app.di

import coil.ImageLoader
import com.garreno.app.api.Api
import com.garreno.app.repository.CombinedApiRepository
import org.koin.core.scope.Scope
import Yc.a_2
import session.SessionManager

/**
 * Définition du repository combiné.
 */
internal object CombinedApiRepositoryDefinition : Function2<Scope, a_2, CombinedApiRepository> {
    /**
     * Parameters are ignored; each dependency is resolved by type, and any missing definition
     * makes construction throw.
     */
    override operator fun invoke(scope: Scope, parameters: a_2): CombinedApiRepository {
        return CombinedApiRepository(
            scope.get<Api>(),
            scope.get<SessionManager>(),
            scope.get<ImageLoader>()
        )
    }
}
