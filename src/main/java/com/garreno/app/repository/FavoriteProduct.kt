/*
 * Calls api.favoriteProduct with the product id and a bare Object().
 */
package com.garreno.app.repository

suspend fun ProductsRepository.favoriteProduct(productId: String) =
    api.favoriteProduct(productId, Object())
