package com.garreno.app.repository

import com.garreno.app.api.TransferApi
import session.SessionManager

/**
 * Uploads and downloads of files, which the TransferApi sends to their own hosts.
 */
class TransferRepository(val transferApi: TransferApi, val sessionManager: SessionManager)
