package lessondetail

/**
 * The lesson's row in the lesson screen, as the finish step names it.
 */
typealias LessonHeaderView = app.task.LessonViewHolder
