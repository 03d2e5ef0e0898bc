/*
 * Function object that deletes the favorite with the given id through the repository and returns
 * that call's result.
 */
package com.garreno.app.ui.lesson.pdf_reader

import com.garreno.app.repository.CombinedApiRepository

internal class ResponseDeleteFavorite(private val repository: CombinedApiRepository) : (String) -> Any? {
    override fun invoke(id: String): Any? = repository.deleteFavorite(id)
}
