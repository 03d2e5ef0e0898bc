// Stand-in for CameraX's DefaultSurfaceProcessor (an invented name): runs the task on the caller.
package processing

class SurfaceProcessor {
    fun executeSafely(task: Runnable, onFailure: Runnable) {
        task.run()
    }
}
