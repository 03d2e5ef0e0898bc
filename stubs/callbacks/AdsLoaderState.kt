// Stand-in for media3-session's default MediaSession.Callback (R8 merged it, kind 4): every callback
// keeps media3's default.
package callbacks

import androidx.media3.session.MediaSession

class AdsLoaderState(val kind: Int) : MediaSession.Callback
