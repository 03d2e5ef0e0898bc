// media3's DecoderReuseEvaluation under a second invented name: the same stand-in as player.DecoderReuseInfo.
package player

typealias EventDetails = DecoderReuseInfo
