/*
 * Calls api.favoriteLesson with the given productId and a bare Object().
 */
package com.garreno.app.repository

suspend fun ProductsRepository.favoriteLesson(productId: String) =
    api.favoriteLesson(productId, Object())
