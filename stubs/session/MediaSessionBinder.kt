// Stand-in for media3-session's IMediaSession (an invented name): the remote calls the controller makes.
package session

import android.os.Bundle
import player.BundleList

interface MediaSessionBinder {
    fun sendPlayerSetting(caller: Any?, seq: Int, playbackParameters: Bundle)

    fun sendTrackSelectionParameters(caller: Any?, seq: Int, parameters: Bundle)

    fun sendMetadata(caller: Any?, seq: Int, playlistMetadata: Bundle)

    fun sendMediaItems(caller: Any?, seq: Int, mediaItems: BundleList)
}
