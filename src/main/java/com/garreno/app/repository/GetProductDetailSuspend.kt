/*
 * Uses getDetailsAuthSuspend when authSession reports a login, otherwise getDetailsSuspend.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getProductDetailSuspend(productId: String) =
    if (authSession.isLoggedIn()) api.getDetailsAuthSuspend(productId) else api.getDetailsSuspend(productId)
