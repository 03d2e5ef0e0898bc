/*
 * Checks that CallbackManager.Factory gives a new manager on each call. It also checks that
 * onActivityResult passes a result only to the callback registered for that request code, and
 * returns false for any other code.
 */
package com.facebook

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.internal.CallbackManagerImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CallbackManagerTest {
    @Test
    fun loginResultGoesToTheCallbackOfItsRequestCodeOnly() {
        val manager = CallbackManager.Factory.create() as CallbackManagerImpl
        assertNotSame(manager, CallbackManager.Factory.create())
        var received: Intent? = null
        // The callback returns true, and onActivityResult passes that back as handled.
        manager.registerCallback(64206) { _, data -> received = data; true }
        val data = Intent("login")

        assertTrue(manager.onActivityResult(64206, -1, data))
        assertSame(data, received)
        // The neighbouring code 64207 has no callback, so the result is reported as not handled.
        assertFalse(manager.onActivityResult(64207, -1, Intent()))
    }
}
