/*
 * Holds a type string with an optional lesson and an optional question.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class QuizPage(
    var type: String? = null,
    var lesson: Lesson? = null,
    var question: Question? = null
) : Serializable
