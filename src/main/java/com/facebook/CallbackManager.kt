/*
 * Defines a contract that takes activity results and returns a Boolean, plus a factory whose
 * create returns a new CallbackManagerImpl on each call.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {

        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
