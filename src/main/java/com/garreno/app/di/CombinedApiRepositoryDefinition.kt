/*
 * Builds a CombinedApiRepository from an Api, a SessionManager and a Coil ImageLoader resolved
 * from the given Koin scope in that argument order; the parameters are ignored, and any missing
 * definition makes its lookup throw.
 */
package com.garreno.app.di

import coil.ImageLoader
import com.garreno.app.api.Api
import com.garreno.app.repository.CombinedApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionManager

/**
 * Définition du repository combiné.
 */
internal object CombinedApiRepositoryDefinition : Function2<Scope, ParametersHolder, CombinedApiRepository> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CombinedApiRepository {
        return CombinedApiRepository(
            scope.get<Api>(),
            scope.get<SessionManager>(),
            scope.get<ImageLoader>()
        )
    }
}
