/*
 * Passes seenRequest.lesson_id as a string, followed by the request itself.
 */
package com.garreno.app.repository

import com.garreno.persistence.model.SeenRequest

suspend fun ProductsRepository.seenLesson(seenRequest: SeenRequest) =
    api.seenLesson(seenRequest.lesson_id.toString(), seenRequest)
