// Stand-in for OneSignal's in-app message WebView manager (obfuscated com.onesignal.E1_2): b is the
// web view, d the message (d.a: full screen) and d(activity) the height it may take, f the margin.
package com.onesignal

import android.app.Activity
import android.webkit.WebView

class E1_2(@JvmField val b: WebView, @JvmField val d: Message) {
    fun d(activity: Activity): Int = activity.window.decorView.height

    class Message(@JvmField val a: Boolean)

    companion object {
        @JvmField
        var f: Int = 0
    }
}
