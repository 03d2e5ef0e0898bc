// Stand-in for media3-session's MediaControllerImplBase.RemoteSessionTask (an invented name).
package pdf.ui

interface RemoteSessionTask {
    fun run(session: RemoteSession, sequence: Int)
}
