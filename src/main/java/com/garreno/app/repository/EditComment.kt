/*
 * Sends the whole comment as well, passing its postId and id as strings.
 */
package com.garreno.app.repository

import com.garreno.persistence.model.PostComment

suspend fun ProductsRepository.editComment(comment: PostComment) =
    api.editLessonComment(
        comment.postId.toString(),
        comment.id.toString(),
        comment
    )
