/*
 * Calls api.removeFavoriteProduct with the product id and a bare Object().
 */
package com.garreno.app.repository

suspend fun ProductsRepository.deleteFavoriteProduct(productId: String) =
    api.removeFavoriteProduct(productId, Object())
