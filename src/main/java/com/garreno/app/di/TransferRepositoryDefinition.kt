/*
 * Builds a TransferRepository from a TransferApi and a SessionManager resolved from the given Koin
 * scope; the parameters go unused, so values passed at injection time have no effect.
 */
package com.garreno.app.di

import com.garreno.app.api.TransferApi
import com.garreno.app.repository.TransferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionManager

/**
 * Définition du repository de transfert.
 */
internal object TransferRepositoryDefinition : Function2<Scope, ParametersHolder, TransferRepository> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TransferRepository {
        return TransferRepository(scope.get<TransferApi>(), scope.get<SessionManager>())
    }
}
