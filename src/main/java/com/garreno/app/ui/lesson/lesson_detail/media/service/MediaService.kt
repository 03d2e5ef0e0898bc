package com.garreno.app.ui.lesson.lesson_detail.media.service

import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import org.koin.android.ext.android.inject

/**
 * The media session service the lesson players connect to: it serves the app's one media session
 * (the media module's, over its shared player), so playback and its notification outlive the screen.
 */
class MediaService : MediaSessionService() {

    private val session: MediaSession by inject()

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = session
}
