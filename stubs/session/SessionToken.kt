// Stand-in for media3-session's SessionToken as the players build it (context, service component)
// and read its impl (info) for a legacy session; it holds the real token.
package session

import android.content.ComponentName
import android.content.Context

class SessionToken(context: Context, serviceComponent: ComponentName) {
    val token = androidx.media3.session.SessionToken(context, serviceComponent)

    val impl: SessionToken get() = this
    val info: SessionToken get() = this

    /** TYPE_SESSION_LEGACY (100) or TYPE_BROWSER_SERVICE_LEGACY (101). */
    fun isLegacySession(): Boolean = token.type == 100 || token.type == 101

    fun isLegacy(): Boolean = isLegacySession()
}

typealias ServiceToken = SessionToken
