/*
 * The request's lesson_id, as a string, goes first, followed by the whole request.
 */
package com.garreno.app.repository

import com.garreno.persistence.model.RateLessonRequest

suspend fun ProductsRepository.rateLesson(rateLessonRequest: RateLessonRequest) =
    api.rateLesson(rateLessonRequest.lesson_id.toString(), rateLessonRequest)
