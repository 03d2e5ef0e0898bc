// Stand-in for media3's DecoderCounters (an invented name): a marker type only.
package decoder

class DecoderCounters
