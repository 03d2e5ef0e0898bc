// Stand-in for OneSignal's REST client (obfuscated com.onesignal.P0_2); this build makes no request.
package com.onesignal

class P0_2 {
    companion object {
        @JvmStatic
        fun F(url: String?, method: String?, body: Any?, responseHandler: P0_2?, timeout: Int, cacheKey: String?) {
        }
    }
}
