// Stand-in for media3's load-event holder of a window index (a library internal as named here).
package playback

class WindowRef(@JvmField val windowIndex: Int)
