package com.garreno.app

import com.facebook.internal.FacebookInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * The app's Application as the host starts it for tests. Robolectric makes one per test in the
 * same process, so the Koin the previous test's application started is stopped first; and it
 * does not create the manifest's content providers as Android does before the application, so
 * the Facebook SDK's is created here.
 */
class TestApplication : GarrenoApplication() {
    override fun onCreate() {
        stopKoin()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garreno.app.FacebookInitProvider")
        super.onCreate()
    }
}
