// Stand-in for media3's ExoPlayerImpl component listener: engine is its player.
package player

open class EngineListener(@JvmField val engine: PlayerHolder)
