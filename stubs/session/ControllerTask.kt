// Stand-in for media3-session's controller and session tasks (SessionTask, MediaControllerImplBase's
// ControllerTask): each caller runs the one it knows; neither does anything unless overridden.
package session

interface ControllerTask {
    fun execute(player: Any?, controller: ControllerCallbackInfo?) {
    }

    fun runOnController(controller: MediaControllerImpl) {
    }
}
