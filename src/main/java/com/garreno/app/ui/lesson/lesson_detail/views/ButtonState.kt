package com.garreno.app.ui.lesson.lesson_detail.views

/**
 * Press state of a button with the bounce click effect.
 */
enum class ButtonState { Pressed, Idle }
