/*
 * Builds an ApiRepository from the Api resolved in the given Koin scope; the parameters are
 * ignored, and a missing Api definition makes the lookup throw.
 */
package com.garreno.app.di

import com.garreno.app.api.Api
import com.garreno.app.repository.ApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Définition du repository de l'API.
 */
internal object ApiRepositoryDefinition : Function2<Scope, ParametersHolder, ApiRepository> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ApiRepository {
        return ApiRepository(scope.get<Api>())
    }
}
