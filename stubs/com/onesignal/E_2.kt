// Stand-in for OneSignal 4's invalid-or-duplicate-notification callback under its R8 name: what it is built with.
package com.onesignal

import android.content.Context
import org.json.JSONObject

class E_2(
    val isRestoring: Boolean,
    val payload: JSONObject,
    val context: Context?,
    val androidNotificationId: Int,
    val jsonPayload: String,
    val sentTime: Long,
)
