package com.garreno.app.di

import com.garreno.app.api.TransferApi
import com.garreno.app.repository.TransferRepository
import org.koin.core.scope.Scope
import Yc.a_2
import session.SessionManager

/**
 * Définition du repository de transfert.
 */
internal object TransferRepositoryDefinition : Function2<Scope, a_2, TransferRepository> {
    /**
     * Parameters are ignored; resolution throws if TransferApi or SessionManager has no
     * definition.
     */
    override operator fun invoke(scope: Scope, parameters: a_2): TransferRepository {
        return TransferRepository(scope.get<TransferApi>(), scope.get<SessionManager>())
    }
}
