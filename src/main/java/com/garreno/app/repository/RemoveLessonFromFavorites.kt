/*
 * Unlike the other favorite calls, passes only the id, with no Object().
 */
package com.garreno.app.repository

suspend fun ProductsRepository.removeLessonFromFavorites(lessonId: String) =
    api.removeLessonFromFavorites(lessonId)
