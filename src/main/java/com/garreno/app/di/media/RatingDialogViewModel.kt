package com.garreno.app.di.media

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import loading.RatingDialogContract

/** The rating requests of the players, for the lesson screen to open its rating dialog on. */
class RatingDialogViewModel : RatingDialogContract {
    private val flow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override val requests: SharedFlow<String> = flow

    override suspend fun request(mediaId: String) {
        flow.emit(mediaId)
    }
}
