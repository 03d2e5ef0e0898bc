/*
 * Function object that adds the given id as a favorite through the repository and returns its
 * result.
 */
package com.garreno.app.ui.lesson.pdf_reader

import com.garreno.app.repository.CombinedApiRepository

internal class ResponseFavorite(private val repository: CombinedApiRepository) : (String) -> Any? {
    override fun invoke(id: String): Any? = repository.addFavorite(id)
}
