package com.garreno.app.repository

import com.garreno.persistence.model.PostComment

/**
 * The comment's postId picks the target; the comment itself is the body.
 */
suspend fun ProductsRepository.sendComment(comment: PostComment) =
    api.sendLessonComment(comment.postId.toString(), comment)
