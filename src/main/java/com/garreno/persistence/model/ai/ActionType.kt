/*
 * Two action kinds, SUMMARY and QUIZ, with no fields or methods.
 */
package com.garreno.persistence.model.ai

enum class ActionType {
    SUMMARY,
    QUIZ
}
