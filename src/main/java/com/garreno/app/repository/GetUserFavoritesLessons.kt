/*
 * Delegates with no arguments to api.getUserFavoritesLessons, returning its result.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getUserFavoritesLessons() =
    api.getUserFavoritesLessons()
