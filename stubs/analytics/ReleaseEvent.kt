// Stand-in for media3's analytics "player released" event.
package analytics

class ReleaseEvent(val eventTime: Any?)
