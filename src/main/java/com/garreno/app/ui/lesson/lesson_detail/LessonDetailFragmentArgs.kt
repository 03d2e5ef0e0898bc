/*
 * Rebuilds the lesson screen's argument from a navigation Bundle by reading the serialized Lesson
 * stored under "Lesson".
 */
package com.garreno.app.ui.lesson.lesson_detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garreno.persistence.model.Lesson

/**
 * The lesson screen's argument: the lesson, under the lesson graph's key "Lesson".
 */
data class LessonDetailFragmentArgs(val lesson: Lesson) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonDetailFragmentArgs {
            // This lets the Serializable Lesson class resolve when the bundle is unparcelled.
            bundle.classLoader = LessonDetailFragmentArgs::class.java.classLoader
            // A missing or null "Lesson" entry throws IllegalArgumentException instead of
            // producing args without a lesson.
            @Suppress("DEPRECATION")
            val lesson = bundle.getSerializable("Lesson") as Lesson?
                ?: throw IllegalArgumentException("Required argument \"Lesson\" is missing")
            return LessonDetailFragmentArgs(lesson)
        }
    }
}
