package com.garreno.app.repository

import com.garreno.persistence.model.PostComment

// The API expects an empty body alongside the ids.
suspend fun ProductsRepository.deleteComment(comment: PostComment) =
    api.deleteLessonComment(
        comment.postId.toString(),
        comment.id.toString(),
        Object()
    )
