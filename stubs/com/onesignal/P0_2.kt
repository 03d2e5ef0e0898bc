// Stand-in for an R8-merged OneSignal class (obfuscated com.onesignal.P0_2): its REST client, where this build
// makes no request; and NotificationBundleProcessor.bundleAsJSONObject (f).
package com.onesignal

import android.os.Bundle
import org.json.JSONObject

class P0_2 {
    companion object {
        @JvmStatic
        fun F(url: String?, method: String?, body: Any?, responseHandler: P0_2?, timeout: Int, cacheKey: String?) {
        }

        @JvmStatic
        fun f(bundle: Bundle): JSONObject {
            val json = JSONObject()
            for (key in bundle.keySet()) {
                json.put(key, bundle.get(key))
            }
            return json
        }
    }
}
