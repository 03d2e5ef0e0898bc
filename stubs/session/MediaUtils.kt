// Stand-in for media3-session's MediaUtils.mergePlayerInfo (an invented name): the newer info wins here.
package session

import android.util.Pair
import player.PlayerCommands

object MediaUtils {
    fun mergePlayerInfo(
        oldPlayerInfo: PlayerInfo,
        oldBundlingExclusions: BundlingExclusions,
        newPlayerInfo: PlayerInfo,
        newBundlingExclusions: BundlingExclusions,
        availablePlayerCommands: PlayerCommands,
    ): Pair<PlayerInfo, BundlingExclusions> = Pair(newPlayerInfo, newBundlingExclusions)
}
