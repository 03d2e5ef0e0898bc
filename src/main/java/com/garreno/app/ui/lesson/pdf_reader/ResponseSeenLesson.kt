/*
 * Function object that sends a seen-progress request through the repository and hands back
 * whatever the repository returns.
 */
package com.garreno.app.ui.lesson.pdf_reader

import com.garreno.app.repository.CombinedApiRepository
import com.garreno.persistence.model.SeenRequest

internal class ResponseSeenLesson(private val repository: CombinedApiRepository) : (SeenRequest) -> Any? {
    override fun invoke(request: SeenRequest): Any? = repository.sendSeen(request)
}
