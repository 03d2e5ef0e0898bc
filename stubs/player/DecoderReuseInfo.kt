// Stand-in for media3's DecoderReuseEvaluation.
package player

open class DecoderReuseInfo
