/*
 * Builds a SupplementaryApiRepository from an Api and a Coil ImageLoader resolved in that order
 * from the given Koin scope; the parameters are never read, and a missing definition makes the
 * lookup throw.
 */
package com.garreno.app.di

import coil.ImageLoader
import com.garreno.app.api.Api
import com.garreno.app.repository.SupplementaryApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Définition du repository supplémentaire.
 */
internal object SupplementaryApiRepositoryDefinition : Function2<Scope, ParametersHolder, SupplementaryApiRepository> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SupplementaryApiRepository {
        return SupplementaryApiRepository(scope.get<Api>(), scope.get<ImageLoader>())
    }
}
