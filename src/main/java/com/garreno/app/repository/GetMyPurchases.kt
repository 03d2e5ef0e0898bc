/*
 * Delegates with no arguments to api.getMyPurchases and returns its result.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getMyPurchases() =
    api.getMyPurchases()
