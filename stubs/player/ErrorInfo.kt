// Stand-in for media3's MediaMetricsListener.ErrorInfo (an invented name).
package player

class ErrorInfo(val errorCode: Int, val subErrorCode: Int)
