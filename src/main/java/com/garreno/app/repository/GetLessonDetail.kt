/*
 * Chooses getLessonDetailsAuth when authSession reports a login, else getLessonDetails.
 */
package com.garreno.app.repository

suspend fun ProductsRepository.getLessonDetail(lessonId: String) =
    if (authSession.isLoggedIn()) api.getLessonDetailsAuth(lessonId) else api.getLessonDetails(lessonId)
