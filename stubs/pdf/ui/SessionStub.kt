// Stand-in for media3-session's MediaSessionLegacyStub (an invented name): its session, which answers every
// request as not supported here.
package pdf.ui

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class SessionStub {
    val session = Session()

    class Session {
        fun dispatch(request: ControllerRequest): ListenableFuture<SessionResult> = Futures.immediateFuture(SessionResult(-6))
    }
}
