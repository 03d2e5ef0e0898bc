// Stand-in for media3-ui's PlayerControlView track-selection adapter (obfuscated R3.g_2): h() shows
// the selected track's name, r.l is the settings window it closes.
package R3

import android.widget.PopupWindow

open class g_2(@JvmField val r: Settings) {
    open fun h(trackName: String?) {
    }

    open class Settings(@JvmField val l: PopupWindow)
}
