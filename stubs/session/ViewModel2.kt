// ViewModel2(...) stands, under an invented name, for media3-session's package-private MediaSession
// constructor (context, player, custom layout, callback, extras, bitmap loader) and builds the session
// through MediaSession.Builder.
package session

import android.content.Context
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList

fun ViewModel2(
    context: Context,
    player: Player,
    customLayout: ImmutableList<CommandButton>,
    callback: MediaSession.Callback,
    extras: Bundle,
    bitmapLoader: BitmapLoader
): MediaSession = MediaSession.Builder(context, player)
    .setCustomLayout(customLayout)
    .setCallback(callback)
    .setExtras(extras)
    .setBitmapLoader(bitmapLoader)
    .build()
