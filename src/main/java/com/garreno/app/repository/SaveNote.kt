/*
 * Passes the product id and the note to api.saveNote unchanged.
 */
package com.garreno.app.repository

import com.garreno.persistence.model.Note

suspend fun ProductsRepository.saveNote(productId: String, note: Note) =
    api.saveNote(productId, note)
