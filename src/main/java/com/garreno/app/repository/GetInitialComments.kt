/*
 * Asks for the first batch: page size "40", offset "0", null last id.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getInitialComments(lessonId: Int) =
    api.getLessonComments(lessonId.toString(), "40", "0", null)
