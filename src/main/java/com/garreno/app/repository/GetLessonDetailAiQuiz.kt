/*
 * Passes the lesson id unchanged to api.getAiLessonQuiz and returns its result.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getLessonDetailAiQuiz(lessonId: String) =
    api.getAiLessonQuiz(lessonId)
