package loading

import kotlinx.coroutines.flow.SharedFlow

/** Where a player's rating button asks for the item it plays (its media id, the lesson id) to be rated. */
interface RatingDialogContract {
    val requests: SharedFlow<String>

    suspend fun request(mediaId: String)
}
