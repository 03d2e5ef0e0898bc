package databinding

/**
 * The lesson actions' binding (layout lesson_actions), as the finish step reads its finish views.
 */
typealias LessonFinishBinding = com.garreno.app.databinding.LessonActionsBinding
