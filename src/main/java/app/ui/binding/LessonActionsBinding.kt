package app.ui.binding

/**
 * The binding of a lesson's actions (layout lesson_actions), included in its row as contentView.
 */
typealias LessonActionsBinding = com.garreno.app.databinding.LessonActionsBinding
