// Stand-in for media3's MediaMetricsListener.PendingFormatUpdate (an invented name).
package tracking

class PendingFormat(val format: Any?, val selectionReason: Int, val sessionId: String?)
