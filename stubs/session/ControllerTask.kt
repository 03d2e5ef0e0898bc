// Stand-in for media3-session's SessionTask.
package session

fun interface ControllerTask {
    fun execute(player: Any?, controller: ControllerCallbackInfo?)
}
