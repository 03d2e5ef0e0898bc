// Stand-in for media3-session's IMediaController binder interface.
package session

import android.os.IBinder

interface SessionBinder {
    fun asBinder(): IBinder
}
