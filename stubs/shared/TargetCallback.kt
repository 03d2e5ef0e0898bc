// Stand-in for media3's listener-holder lambda: target is the listener.
package shared

class TargetCallback(@JvmField val target: Any?)
