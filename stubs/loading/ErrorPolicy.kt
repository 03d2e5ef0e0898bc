// Stand-in for media3's DefaultLoadErrorHandlingPolicy (an invented name): its minimum retry count.
package loading

class ErrorPolicy(val minimumLoadableRetryCount: Int, val kind: Int)
