package app.ui.common

/** The media session service under the name the dispatch code gives it. */
typealias PlayerService = com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
