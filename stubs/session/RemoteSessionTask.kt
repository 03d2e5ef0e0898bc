// Stand-in for media3-session's MediaControllerImplBase.RemoteSessionTask (an invented name).
package session

interface RemoteSessionTask {
    fun runRemote(n: MediaSessionBinder, index: Int)
}
