/*
 * Keeps getInitialComments' page size of "40"; offset becomes a string, and a null lastId stays
 * null.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.loadMoreComments(lessonId: Int, offset: Int, lastId: Int?) =
    api.getLessonComments(
        lessonId.toString(),
        "40",
        offset.toString(),
        lastId?.toString()
    )
