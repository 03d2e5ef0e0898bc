// Stand-in for media3-session's CommandButton filtering (an invented name): keeps the layout as it is here.
package session

import com.google.common.collect.ImmutableList
import player.PlayerCommands

object CommandButtons {
    fun filterAvailable(customLayout: ImmutableList<*>, sessionCommands: SessionCommands, playerCommands: PlayerCommands): ImmutableList<*> =
        customLayout
}
