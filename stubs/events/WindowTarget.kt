// Stand-in for media3's MediaSourceEventListener.EventDispatcher.
package events

open class WindowTarget(@JvmField val windowIndex: Int, @JvmField val periodId: Any?)
