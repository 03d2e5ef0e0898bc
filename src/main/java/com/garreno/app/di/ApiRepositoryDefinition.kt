package com.garreno.app.di

import com.garreno.app.api.Api
import com.garreno.app.repository.ApiRepository
import org.koin.core.scope.Scope
import Yc.a_2

/**
 * Définition du repository de l'API.
 */
internal object ApiRepositoryDefinition : Function2<Scope, a_2, ApiRepository> {
    /**
     * Parameters are ignored; resolution throws if the scope holds no Api definition.
     */
    override operator fun invoke(scope: Scope, parameters: a_2): ApiRepository {
        return ApiRepository(scope.get<Api>())
    }
}
