// Stand-in for one of media3's analytics event lambdas under an invented package (event time, playout position).
package media

class ViewTask(val token: Any?, val timestamp: Long)
