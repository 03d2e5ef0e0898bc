// Stand-in for media3-session's MediaControllerHolder: the future of a controller being connected.
package session

import android.os.Looper
import com.google.common.util.concurrent.AbstractFuture

open class ControllerFuture(val looper: Looper) : AbstractFuture<Any?>()
