// Reaches media3-session's package-private MediaController constructor, which the rewritten players
// call inline (their copy of MediaController.Builder.buildAsync, through pdf.ui.ConnectionSink).
package androidx.media3.session

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.util.BitmapLoader

object ControllerAccess {
    /**
     * Takes no listener and always passes one that overrides nothing, whereas
     * MediaController.Builder accepts one from the caller.
     */
    fun newController(
        context: Context,
        token: SessionToken,
        connectionHints: Bundle,
        looper: Looper,
        onAccepted: () -> Unit,
        onRejected: () -> Unit,
        bitmapLoader: BitmapLoader?
    ): MediaController = MediaController(
        context, token, connectionHints, object : MediaController.Listener {}, looper,
        object : MediaController.ConnectionCallback {
            override fun onAccepted() = onAccepted()
            override fun onRejected() = onRejected()
        },
        bitmapLoader, Int.MAX_VALUE, 100L
    )
}
