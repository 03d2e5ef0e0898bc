package com.garreno.app.repository

import com.garreno.persistence.model.PostComment

/**
 * The comment's post_or_lesson_id picks the target; the comment itself is the body.
 */
suspend fun ProductsRepository.sendComment(comment: PostComment) =
    api.sendLessonComment(comment.post_or_lesson_id.toString(), comment)
