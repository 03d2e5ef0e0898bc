/*
 * Fetches one lesson comment, turning both Int ids into strings first.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getCommentByID(lessonId: Int, commentId: Int) =
    api.getLessonCommentByID(lessonId.toString(), commentId.toString())
